// Stand-in for Firebase JobDispatcher (not served by a registry here): the scheduler a dispatcher drives.
package com.firebase.jobdispatcher;

public interface Driver {
    int cancel(String tag);
}
