/*
 * Handles the close button on the photo preview. It deletes the captured file, hides the preview
 * views and clears the fragment's stored file. It then restarts the live camera preview so another
 * photo can be taken.
 */
package com.quaralix.student.quiz.ui.fragments;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import java.io.File;

import app.quiz.camera.CameraController;
import app.quiz.binding.QuizPreviewBinding;
import app.util.Logger;

public final class DiscardPreviewListener implements View.OnClickListener {
    public final QuizPreviewBinding $this_apply;
    public final QuizCameraFragment this$0;

    public DiscardPreviewListener(QuizPreviewBinding quizPreviewBinding, QuizCameraFragment quizCameraFragment) {
        this.$this_apply = quizPreviewBinding;
        this.this$0 = quizCameraFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            File capturedFile = this.this$0.capturedFile;
            if (capturedFile != null) {
                // Resolving the canonical path can throw an IOException; it lands in the catch
                // below, which also skips hiding the preview and restarting the camera.
                File canonicalFile = capturedFile.getCanonicalFile();
                if (canonicalFile != null) {
                    canonicalFile.delete();
                }
            }
            Group group = this.$this_apply.previewGroup;
            group.setVisibility(View.GONE);
            // With the field cleared, the start button shows the take-photo dialog again until a
            // new picture is saved.
            this.this$0.capturedFile = null;
            CameraController cameraController = this.this$0.ccv2WithPreview;
            if (cameraController != null) {
                cameraController.createPreviewSession();
            }
        } catch (Exception e) {
            Logger.instance.error(e.getMessage(), e);
        }
    }
}
