/*
 * Declares the binding for a quiz preview screen. It holds a start button, a group of preview
 * views, capture, close and preview image views, an auto-fit texture view and the root constraint
 * layout, all taken from the inflated layout. It defines no variables.
 */
package app.quiz.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quaralix.student.quiz.view.AutoFitTextureView;

public abstract class QuizPreviewBinding extends ViewDataBinding {
    public final AppCompatButton startQuizButton;
    public final Group previewGroup;
    public final AppCompatImageView captureButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView previewImage;
    public final AutoFitTextureView surfaceView;
    public final ConstraintLayout rootLayout;
    /**
     * Takes eight views but keeps only seven of them; imgSave is accepted and assigned to no
     * field.
     */
    public QuizPreviewBinding(Object obj, View view, int localFieldCount, AppCompatButton btnStartQuiz, Group grpPreview, AppCompatImageView imgCapture,
                      AppCompatImageView imgClose, AppCompatImageView imgPreviewImage, AppCompatImageView imgSave, AutoFitTextureView imgSurface, ConstraintLayout previewLayout) {
        super(obj, view, localFieldCount);
        this.startQuizButton = btnStartQuiz;
        previewGroup = grpPreview;
        captureButton = imgCapture;

        closeButton = imgClose;
        previewImage =imgPreviewImage;

        surfaceView = imgSurface;
        rootLayout = previewLayout;
    }

}
