/*
 * No-argument callback that hides the alert dialog and opens the system app-details settings
 * screen for the hosting activity's package. Any exception is printed and logged, and the callback
 * still returns Unit.
 */
package app.quiz.observers2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quaralix.student.quiz.ui.fragments.QuizCameraFragment;

import app.quiz.ids.StringResources;
import quiz.viewmodel.QuizViewModel;
import app.util.Logger;
import app.util.ResourceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final QuizViewModel viewModel;
    public final QuizCameraFragment fragment;

    public PermissionSettingsAction(QuizViewModel viewModel, QuizCameraFragment fragment, String str) {
        super(0);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            viewModel.getAlertDialogVisible().postValue(Boolean.valueOf(false));
            Intent intent = new Intent();
            // This action string is Settings.ACTION_APPLICATION_DETAILS_SETTINGS, which takes a
            // package URI as its data.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            String scheme = ResourceHelper.getString(StringResources.package_uri);
            Activity activity = fragment.getActivity();
            // The URI scheme comes from a string resource and the package name from the hosting
            // activity. With no activity attached, the package part is null.
            intent.setData(Uri.fromParts(scheme, activity != null ? activity.getPackageName() : null, (String) null));
            this.fragment.startActivity(intent);
        } catch (Exception ex) {
            // If no activity can handle the intent, startActivity throws and the exception ends up
            // here instead of crashing.
            ex.printStackTrace();
            Logger.INSTANCE.error(ex.getMessage(), ex);
        }

        return Unit.INSTANCE;
    }
}
