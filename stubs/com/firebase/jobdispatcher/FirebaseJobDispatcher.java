// Stand-in for Firebase JobDispatcher (not served by a registry here): cancels through its driver.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public static final int CANCEL_RESULT_SUCCESS = 0;
    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }
}
