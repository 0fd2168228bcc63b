/*
 * Receives the camera's saved-photo file, stores it on the owning fragment so the start and
 * discard buttons can use it, and schedules a PreviewLoadRunnable 300 ms later through a Handler.
 */
package com.quaralix.student.quiz.ui.fragments;

import android.os.Handler;

import java.io.File;

import app.quiz.camera.CameraController;
import app.quiz.binding.QuizPreviewBinding;

public final class CaptureCallback implements CameraController.PictureSavedCallback {
    public final QuizPreviewBinding $this_apply;
    public final QuizCameraFragment this$0;

    public CaptureCallback(QuizPreviewBinding quizPreviewBinding, QuizCameraFragment quizCameraFragment) {
        this.$this_apply = quizPreviewBinding;
        this.this$0 = quizCameraFragment;
    }

    @Override
    public final void onPictureSaved(File file) {
        // A null file is ignored, so capturedFile keeps its previous value and no preview is
        // scheduled.
        if (file != null) {
            this.this$0.capturedFile = file;
            // Show the captured photo after a short delay
            new Handler().postDelayed(new PreviewLoadRunnable(file, this), 300L);
        }
    }
}
