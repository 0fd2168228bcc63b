/*
 * Holds typed references to the views of a camera capture-and-preview screen so callers reach them
 * as fields instead of looking each one up by id. A subclass finds the inflated views and passes
 * them to the constructor, whose argument order decides which view lands in which field. The
 * fields are final, so they are fixed once construction ends.
 */
package app.quiz.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quaralix.student.quiz.view.AutoFitTextureView;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatImageView captureImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group previewGroup;
    @NonNull
    public final AutoFitTextureView textureView;

    /**
     * Argument order differs from field order: the Group comes second and the ConstraintLayout
     * last, and the first three image view arguments become captureImage, closeImage and
     * previewImage in that order.
     */
    public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AutoFitTextureView autoFitTextureView, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = appCompatButton;
        this.captureImage = appCompatImageView;
        this.closeImage = appCompatImageView1;
        this.previewImage = appCompatImageView2;
        this.rootLayout = constraintLayout;
        this.previewGroup = group;
        this.textureView = autoFitTextureView;
    }
}
