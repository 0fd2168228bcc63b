package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.quiz.ids.ViewIds;

import com.quaralix.student.quiz.view.AutoFitTextureView;

/**
 * This layout has no binding expressions. executeBindings() only clears the flag and onFieldChange(int, Object, int) never
 * marks anything.
 */
public class QuizPreviewBindingImpl extends QuizPreviewBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;
    public QuizPreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots, 0–7, all read by the constructor below; slot 7 is the highest id in
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private QuizPreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton)bindings[7], (Group)bindings[2],
                (AppCompatImageView)bindings[6],
                (AppCompatImageView)bindings[4],
                (AppCompatImageView)bindings[3],
                (AppCompatImageView)bindings[5],
                (AutoFitTextureView)bindings[1],
                (ConstraintLayout)bindings[0]);
        // Slot 0 is the only view not listed in viewIdMap, so only its plain tag is cleared.
        rootLayout.setTag(null);
        // Keyed tag holding this binding on the root, separate from the plain tag cleared above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to write; clearing the flag makes hasPendingBindings() report no pending work.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.imgSurface, 1);
        viewIdMap.put(ViewIds.grpPreview, 2);
        viewIdMap.put(ViewIds.imgPreviewImage, 3);
        viewIdMap.put(ViewIds.imgClose, 4);
        viewIdMap.put(ViewIds.imgSave, 5);
        viewIdMap.put(ViewIds.imgCapture, 6);
        viewIdMap.put(ViewIds.btnStartQuiz, 7);
    }


}
