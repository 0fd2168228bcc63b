/*
 * Broadcast receiver whose onReceive does nothing, so any broadcast it gets is ignored.
 */
package com.quaralix.student.quiz.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class QuizMainReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
