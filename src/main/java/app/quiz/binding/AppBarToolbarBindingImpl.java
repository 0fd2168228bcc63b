/*
 * Writes a title and subtitle into two text views of an app bar layout. setTitle() stores the
 * string, raises bit 0x2 under the object lock and requests a rebind. executeBindings() takes and
 * clears the bits, sets the title view on 0x2 or 0x4 and the subtitle view on 0x1 or 0x4.
 * invalidateAll(), run by the constructor, sets 0x4 so that the first pass fills both views.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.quiz.ids.ViewIds;

public class AppBarToolbarBindingImpl extends AppBarToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Starts as -1 and is replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    public AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the number of binding slots, 0–4: root, title, subtitle, app bar and toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
              (AppBarLayout) bindings[3],
              (Toolbar) bindings[4],
              (TextView) bindings[2],
              (TextView) bindings[1]
             );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.appBar, 3);
        viewIdMap.put(ViewIds.toolbar, 4);

    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 9 is the title variable id, the same id setTitle() passes to notifyPropertyChanged();
        // any other id returns false.
        if (9 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Because the bits are taken and zeroed under the lock, a setTitle() that runs after
            // this keeps its bit for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String subtitleValue = subtitle;
        String titleValue = title;

        // For example, after only setTitle() dirty is 0x2, so the subtitle is skipped and the
        // title is written.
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
