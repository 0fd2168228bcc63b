// Stand-in for Firebase JobDispatcher (not served by a registry here): no Play scheduler here, nothing is scheduled.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    /** Nothing was scheduled through this driver, so there is nothing to cancel. */
    @Override
    public int cancel(String tag) {
        // The library's driver first broadcasts a cancel request to Google Play services.
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}
