/*
 * Binds a layout whose root RelativeLayout holds a close ImageView and a CustomWebView found by id
 * through mapBindings. It observes nothing, so invalidateAll and executeBindings only set and
 * clear the pending flag without touching any view.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.ViewIds;

import com.quaralix.student.quiz.view.CustomWebView;

public class QuizWebQuestionBinding extends WebViewBaseBinding {

    // 0x2 requests a full rebind
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ivClose, 1);
        sViewsWithIds.put(ViewIds.cwQuestion, 2);
    }

    public QuizWebQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuizWebQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the array holds the root at 0, the close icon at 1 and the web
        // view at 2.
        super(bindingComponent, root, 0, (CustomWebView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag((View) root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No sources are ever registered, so no change concerns this binding.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Nothing to write; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }
}
