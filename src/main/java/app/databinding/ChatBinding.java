/*
 * Binds a chat screen: a toolbar include at the top, and a content frame holding a horizontal
 * list, a no-internet view, an empty view, a divider and a MessageInput. The public constructor
 * maps the tree into an 8-slot array, and the private constructor passes the slots to the
 * superclass with four observable fields. dirtyFlags, guarded by synchronized(this), holds one bit
 * per include (1, 2, 4, 8) plus bit 16 for a full rebind. No variables are bound here, so
 * executeBindings only clears the flags and runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.chatutilities.utils.MessageInput;
import in.privevex.student.R;

public class ChatBinding extends ChatInputBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // The toolbar include sits under the root (slot 0) and fills slot 2, cast to
        // ToolbarScreenBinding.
        INCLUDES.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{2}, new int[]{R.layout.app_bar_layout});
        // Under the content frame (slot 1), the recycler fills slot 3, view_no_internet slot 4
        // (ButtonLayoutBinding) and view_empty slot 5 (HeaderItemBinding).
        INCLUDES.setIncludes(1, new String[]{"recycler_view_horizontal", "view_no_internet", "view_empty"}, new int[]{3, 4, 5}, new int[]{R.layout.recycler_view_horizontal, R.layout.view_no_internet, R.layout.view_empty});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-only views take slots 6 and 7, after the include slots, so no slot is shared.
        VIEWS_WITH_IDS.put(R.id.viewDivider, 6);
        VIEWS_WITH_IDS.put(R.id.input, 7);
    }

    public ChatBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot number; for example slot 7,
        // the input, comes third.
        super(bindingComponent, view, 4, (ToolbarScreenBinding) bindings[2], (FrameLayout) bindings[1], (MessageInput) bindings[7], (ConstraintLayout) bindings[0], (HorizontalRecyclerBinding2) bindings[3], (View) bindings[6], (HeaderItemBinding) bindings[5], (ButtonLayoutBinding) bindings[4]);
        this.dirtyFlags = -1L;
        // Both layouts kept by the superclass have their lookup tags cleared now that mapping is
        // done.
        this.contentFrame.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the four includes run, so changes raised during their passes keep
            // their bits.
            this.dirtyFlags = 0L;
        }
        this.toolbarBinding.executePendingBindings();
        this.recyclerBinding.executePendingBindings();
        this.noInternetBinding.executePendingBindings();
        this.emptyBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar, recycler, no-internet and empty bindings are checked in that order, and the
        // first with pending work ends the check.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four per-include bits 1, 2, 4 and 8.
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        this.recyclerBinding.invalidateAll();
        this.noInternetBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so any caller setting a variable sees
        // success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0 to 3 go to the recycler, button-layout, toolbar and header-typed includes; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                HorizontalRecyclerBinding2 horizontalRecyclerBinding2 = (HorizontalRecyclerBinding2) obj;
                return onRecyclerChanged(fieldId);
            case 1:
                ButtonLayoutBinding buttonLayoutBinding = (ButtonLayoutBinding) obj;
                return onEmptyViewChanged(fieldId);
            case 2:
                ToolbarScreenBinding toolbarScreenBinding = (ToolbarScreenBinding) obj;
                return onAppBarChanged(fieldId);
            case 3:
                HeaderItemBinding headerItemBinding = (HeaderItemBinding) obj;
                return onDetailChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-object change, sets bit 1 and returns true so the base class
     * requests a rebind; for example flags 16 become 17.
     */
    public final boolean onRecyclerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 for the button-layout include, under the same fieldId 0 rule.
     */
    public final boolean onEmptyViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 for the toolbar include; any other field id leaves the flags alone and returns false.
     */
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 for the header-typed include; if bits 1, 2 and 4 are also set, the flags read 15.
     */
    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
