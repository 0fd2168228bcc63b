// Stand-in for Play Core in-app update (not served by a registry here): always answers "no update".
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
