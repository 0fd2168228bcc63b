// Stand-in for Play Core in-app update (not served by a registry here): always answers "no update".
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(final Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                // Always no update, done at once; Play Core's task waits for the Play Store to
                // answer.
                return Task.forResult(new AppUpdateInfo(context.getPackageName(), AppUpdateInfo.UPDATE_NOT_AVAILABLE));
            }

            /** Nothing to install: no flow is started. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
                return false;
            }
        };
    }
}
