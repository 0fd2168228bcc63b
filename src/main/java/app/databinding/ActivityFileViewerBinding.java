/*
 * Concrete data binding for the file viewer, with no variables of its own. mapBindings fills five
 * slots (root, the included toolbar, web view, title and progress bar) and hands the views to
 * WebViewBinding. The class's only work is keeping a dirty flag and passing invalidation, pending
 * checks and execution on to the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for activity_file_viewer: the file viewer screen: app bar include, web view, title and progress bar.
 */
public class ActivityFileViewerBinding extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, matching the count given to mapBindings. Slot 0 is the root, and the
        // app_bar_layout include inside it goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.mainTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * Non-zero means a rebind is due. invalidateAll, run from the constructor, sets it to 1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityFileViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFileViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing to observe and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ToolbarScreenBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
    }
}
