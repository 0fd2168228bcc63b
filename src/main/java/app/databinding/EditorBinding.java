package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Bit 1 tracks local field 0, and bit 2 marks the initial pass set by i().
 */
public class EditorBinding extends RichEditorBinding {
    public EditorBinding(b0.k.f fVar, View v) {
        // 4 slots, indices 0 to 3.
        this(fVar, v, ViewDataBinding.a(fVar, v, 4, sIncludes, sViewsWithIds));
    }

    private EditorBinding(b0.k.f fVar, View v, Object[] bindings) {
        // Arguments follow the parent's order: slot 3, then the include at slot 1, then slot 2.
        // The 1 matches the single local field id handled in a().
        super(
                fVar,
                v,
                1,
                (RichEditor) bindings[3],//R.id.editor
                (RecyclerViewHorizontalBinding) bindings[1],
                (LinearLayout) bindings[2]//layoutEditor
        );

        // Slot 0 comes from its layout tag, so that tag is cleared after lookup.
        this.editorRootLayout = (RelativeLayout) bindings[0];
        this.editorRootLayout.setTag(null);

        v.setTag(b0.k.o.a.dataBinding, this);

        i();
    }

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.f fVar = new ViewDataBinding.f(4);
        sIncludes = fVar;

        // The include must land in slot 1, the index the constructor casts to
        // RecyclerViewHorizontalBinding.
        fVar.a(0, new String[]{"recycler_view_horizontal"}, new int[]{1}, new int[]{R.layout.recycler_view_horizontal});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutEditor, 2);
        sViewsWithIds.put(R.id.editor, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout editorRootLayout;

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.appBarBinding.f();
    }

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
    public boolean a(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                RecyclerViewHorizontalBinding horizontalBinding = (RecyclerViewHorizontalBinding) object;
                return markDirtyField(fieldId);
        }
        return false;
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.h()) {
            return true;
        }

        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBarBinding.i();
        j();
    }
}
