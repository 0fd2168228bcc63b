/*
 * A no-argument function that clears the view model's reset flag and opens the system's
 * application details settings screen for this app's package. The data Uri is built from a scheme
 * read from string resources and the activity's package name. Any exception is printed and logged,
 * and Unit is still returned.
 */
package app.quiz.observers2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.quiz.ids.StringResources;
import quiz.viewmodel.QuizViewModel;
import app.util.Logger;
import app.util.ResourceHelper;

import com.quaralix.student.quiz.ui.fragments.QuizSubmissionCameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction
    extends Lambda implements Function0 {
    public final QuizViewModel viewModel;
    public final QuizSubmissionCameraFragment fragment;

    @Override
    public Object invoke() {
        try {
            // postValue queues the change for the main thread, so it can be called from any
            // thread; the flag is cleared before the intent starts.
            viewModel.getResetFlag().postValue(false);
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            String uri = ResourceHelper.getString(StringResources.package_uri);

            Activity activity = fragment.getActivity();
            // When getActivity() returns null, fromParts gets a null scheme-specific part.
            Uri dataUri = Uri.fromParts(uri, activity != null ? activity.getPackageName() : null, null);
            intent.setData(dataUri);
            // Starting through the fragment requires it to be attached; otherwise the exception
            // thrown is caught below.
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.Companion.error(e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }

    public OpenSettingsAction(QuizViewModel viewModel, QuizSubmissionCameraFragment fragment, String label) {
        super(0);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
