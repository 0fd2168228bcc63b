/*
 * Writes the title and subtitle strings into their text views on a binding pass. executeBindings()
 * takes and clears dirtyFlags under the object lock, writes the subtitle when 0x1 or 0x4 is set
 * and the title when 0x2 or 0x4 is set. No setter or variable id is handled here, so in practice
 * the views are filled on the pass that follows invalidateAll(), which the constructor calls.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.quiz.ids.ViewIds;

import android.widget.TextView;

public class ToolbarSubtitleBindingImpl extends ToolbarSubtitleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CoordinatorLayout rootLayout;
    /**
     * Starts as -1 and is replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    public ToolbarSubtitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the number of binding slots, 0–4: root, title, subtitle, app bar and toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private ToolbarSubtitleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[3],
                (Toolbar) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
             );
        // The root coordinator layout is kept here because the base class does not store it.
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.appBar, 3);
        viewIdMap.put(ViewIds.toolbar, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the title and subtitle cannot be set through a variable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and zeroing under the lock keeps any bit raised afterwards for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String subtitleValue = subtitle;
        String titleValue = title;

        // No method in this class raises 0x1 or 0x2, so these writes run on a pass that carries
        // 0x4 from invalidateAll().
        if ((dirty & 0x5L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleValue);
        }
        if ((dirty & 0x6L) != 0) {
            TextViewBindingAdapter.setText(titleView, titleValue);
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
            // 4 replaces any raised bits and satisfies both masks in executeBindings().
            dirtyFlags = 4L;
        }
        requestRebind();
    }


}
