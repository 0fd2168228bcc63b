/*
 * Binds a rich-text editor layout with four slots: the root RelativeLayout at 0, an included
 * recycler_view_horizontal binding at 1, the layoutEditor LinearLayout at 2 and the RichEditor at
 * 3. The constructor maps the tree, passes the three parent views to RichEditorBinding, tags the
 * root and calls invalidateAll(). The included binding is the single observed local field, and its
 * changes come back through onFieldChange() and markDirtyField(). executeBindings() has no
 * expressions of its own; it clears the flags and flushes the parent's appBarBinding child, which
 * hasPendingBindings() and invalidateAll() also consult.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Bit 1 tracks local field 0, and bit 2 marks the initial pass set by invalidateAll().
 */
public class EditorBinding extends RichEditorBinding {
    public EditorBinding(DataBindingComponent fVar, View v) {
        // The slot count of 4 must match the sizes of the IncludedLayouts table and of the indices
        // used in the constructor.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 4, sIncludes, sViewsWithIds));
    }

    private EditorBinding(DataBindingComponent fVar, View v, Object[] bindings) {
        // Arguments follow the parent's order: slot 3, then the include at slot 1, then slot 2.
        // The 1 matches the single local field id handled in onFieldChange().
        super(
                fVar,
                v,
                1,
                (RichEditor) bindings[3],//R.id.editor
                (HorizontalRecyclerBinding2) bindings[1],
                (LinearLayout) bindings[2]//layoutEditor
        );

        this.editorRootLayout = (RelativeLayout) bindings[0];
        // Slot 0 becomes the editor's root field, and its tag is cleared after mapping.
        this.editorRootLayout.setTag(null);

        // Attaches this binding to v under the library's dataBinding id.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs last because it calls invalidateAll() on the child that super has just assigned.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = fVar;

        // The include must land in slot 1, the index the constructor casts to
        // HorizontalRecyclerBinding2.
        fVar.setIncludes(0, new String[]{"recycler_view_horizontal"}, new int[]{1}, new int[]{R.layout.recycler_view_horizontal});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // layoutEditor lands in slot 2 and editor in slot 3, matching the LinearLayout and
        // RichEditor casts in the constructor.
        sparseIntArray.put(R.id.layoutEditor, 2);
        sViewsWithIds.put(R.id.editor, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout editorRootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared before the child flushes, so a change arriving during the flush leaves
        // a new bit behind.
        this.appBarBinding.executePendingBindings();
    }

    /**
     * Property id 0 sets bit 1. Other ids return false, so the framework schedules nothing for
     * them.
     */
    public final boolean markDirtyField(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                HorizontalRecyclerBinding2 horizontalBinding = (HorizontalRecyclerBinding2) object;
                return markDirtyField(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here too.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced by the initial-pass bit.
            this.mDirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }
}
