/*
 * Puts the captured photo into the preview image once the capture callback's delay has passed,
 * doing all view work on the UI thread. It first tries the app's image loader. If that throws, it
 * decodes the file itself with BitmapFactory, provided the file still exists. In every case the
 * preview group is then made visible, so the close button and image area appear even when no
 * picture could be loaded.
 */
package com.quaralix.student.quiz.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.util.Util;

import java.io.File;

import app.util.Logger;
import app.util.AppUtils;

public final class PreviewLoadRunnable implements Runnable {
    public final File $this_run;
    public final CaptureCallback this$0;

    public PreviewLoadRunnable(File file, CaptureCallback captureCallback) {
        this.$this_run = file;
        this.this$0 = captureCallback;
    }

    @Override
    public final void run() {
        // Re-posts the work to the main thread, where view changes must happen, whatever thread
        // the handler ran this runnable on.
        Util.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                try {
                    Logger.instance.info("runOnUiThread Try");
                    AppUtils.imageLoader(PreviewLoadRunnable.this.this$0.this$0.requireContext()).load(PreviewLoadRunnable.this.$this_run).into(PreviewLoadRunnable.this.this$0.$this_apply.previewImage);
                } catch (Exception e) {
                    Logger.instance.info("runOnUiThread Exception");
                    e.printStackTrace();
                    Logger.instance.error(e.getMessage(), e);
                    // Fall back to decoding the file directly
                    if (PreviewLoadRunnable.this.$this_run.exists()) {
                        // decodeFile returns null for an unreadable image, which leaves the image
                        // view empty.
                        Bitmap decodeFile = BitmapFactory.decodeFile(PreviewLoadRunnable.this.$this_run.getAbsolutePath());
                        PreviewLoadRunnable.this.this$0.$this_apply.previewImage.setImageBitmap(decodeFile);
                    }
                } finally {
                    // Runs after both success and failure, so the preview group is shown even when
                    // the fallback found no file.
                    Group group = PreviewLoadRunnable.this.this$0.$this_apply.previewGroup;
                    group.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
