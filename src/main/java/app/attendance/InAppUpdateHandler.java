/*
 * Receives the result of a Play Core app update check. When the reported availability is 3, it
 * starts the update flow on the activity of the fragment it was built with.
 */
package app.attendance;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class InAppUpdateHandler<TResult> implements OnSuccessListener {
    public InAppUpdateHandler(InAppUpdateFragment fragment, AppUpdateManager resolver) {
        this.fragment = fragment;
        this.resolver = resolver;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        FragmentActivity activity;
        // Results whose updateAvailability is not 3 (an update in progress) are ignored.
        if (updateInfo.updateAvailability() == 3) {
            AppUpdateManager resolver = this.resolver;
            activity = this.fragment.getActivity();
            try {
                // Type 1 is AppUpdateType.IMMEDIATE. The outcome returns to that activity's
                // onActivityResult under request code 1212, and a failure to send the intent is
                // only printed.
                resolver.startUpdateFlowForResult(updateInfo, 1, activity, 1212);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public final InAppUpdateFragment fragment;
    public final AppUpdateManager resolver;
}
