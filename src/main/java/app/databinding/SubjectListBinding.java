/*
 * Binds a screen with a title and subtitle above four included layouts (app bar, recycler view,
 * no-internet view and empty view) and a filter bar, laid out in nine slots. Two string setters
 * store text, set a dirty bit, notify a property id and request a rebind. executeBindings() then
 * writes the strings into tvTitle and tvSubtitle when their masks match and flushes the four
 * included bindings. Bits 1, 2, 4 and 8 track changes reported by the includes, bits 16 and 32 the
 * two strings, and bit 64 the initial pass from invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.student.R;

public class SubjectListBinding extends ProjectDetailBinding {
    public SubjectListBinding(DataBindingComponent fVar, View v) {
        // The nine slots are: 0 the root, 1 and 2 the two title TextViews, 3 to 6 the includes,
        // and 7 and 8 the id'd views.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 9, sIncludes, sViewsWithIds));
    }

    private SubjectListBinding(DataBindingComponent fVar, View v, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 in onFieldChange(). Arguments follow the parent's order, not
        // slot order.
        super(
                fVar,
                v,
                4,
                (ToolbarScreenBinding) bindings[3],//toolbarBinding
                (TextView) bindings[2],//tvSubtitle
                (RecyclerViewBinding) bindings[4],//projectInfo
                (LinearLayout) bindings[7],//subjectCPBar
                (TextView) bindings[8],//tvFilter
                (TextView) bindings[1],//tvTitle

                (HeaderItemBinding) bindings[6],//mentorBinding
                (ButtonLayoutBinding) bindings[5]//internBinding
        );

        // tvTitle and tvSubtitle are parent fields that super has just set from slots 1 and 2.
        // They carry bound text, so their mapping tags are cleared like the root's.
        this.tvTitle.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvSubtitle.setTag(null);

        // Attaches this binding to v under the library's dataBinding id.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must follow super, because invalidateAll() calls invalidateAll() on the four include
        // bindings it assigned.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 9 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = fVar;
        // Slots 3, 4, 5 and 6 here must match the indices the constructor casts to
        // ToolbarScreenBinding, RecyclerViewBinding, ButtonLayoutBinding and HeaderItemBinding.
        fVar.setIncludes(0,
                new String[]{"app_bar_layout", "recycler_view", "view_no_internet", "view_empty"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.app_bar_layout, R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // subjectCPBar lands in slot 7 and tvFilter in slot 8, matching the LinearLayout and
        // TextView casts in the constructor.
        sparseIntArray.put(R.id.subjectCPBar, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 64.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    @Override
    public void setProjectName(String mProjectName) {
        // The value goes into mStudentName with bit 32, and executeBindings() writes mStudentName
        // to tvSubtitle under mask 96. So setProjectName("A") shows "A" in tvSubtitle on the next
        // pass.
        this.mStudentName = mProjectName;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setStudentName(String studentNameString) {
        // The value goes into mProjectName with bit 16, which feeds tvTitle through mask 80. So
        // setStudentName("B") shows "B" in tvTitle.
        this.mProjectName = studentNameString;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Serves local field 2, the toolbar include, by setting bit 4 for property id 0.
     */
    public final boolean markDirtyField(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Local field 0 sets bit 1, field 1 sets bit 2, field 2 sets bit 4 and field 3 sets bit 8.
        // Every case needs property id 0.
        switch (localFieldId) {
            case 0:
                RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) object;
                return markDirtyFieldOne(fieldId);

            case 1:
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return markDirtyFieldTwo(fieldId);

            case 2:
                ToolbarScreenBinding toolbarScreenBinding = (ToolbarScreenBinding) object;
                return markDirtyField(fieldId);

            case 3:
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return markDirtyFieldEight(fieldId);

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Despite the local names, studentNameString holds mStudentName and nameString holds
        // mProjectName.
        final String studentNameString = this.mStudentName;
        final String nameString = this.mProjectName;
        // 80 is 64 plus 16, so tvTitle is written on the initial pass or after setStudentName().
        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, nameString);
        }
        // 96 is 64 plus 32, so tvSubtitle is written on the initial pass or after
        // setProjectName().
        if ((dirtyFlags & 96L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, studentNameString);
        }
        // The included bindings are flushed on every pass, whatever bits were set.
        this.toolbarBinding.executePendingBindings();
        this.projectInfo.executePendingBindings();
        this.internBinding.executePendingBindings();
        this.mentorBinding.executePendingBindings();
    }

    /**
     * Serves local field 0, the recycler view include, by setting bit 1.
     */
    public final boolean markDirtyFieldOne(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Serves local field 3 by setting bit 8.
     */
    public final boolean markDirtyFieldEight(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * Serves local field 1 by setting bit 2.
     */
    public final boolean markDirtyFieldTwo(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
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
        // The children are checked outside the lock. Any include with pending work makes this
        // return true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (this.projectInfo.hasPendingBindings()) {
            return true;
        }

        if (this.internBinding.hasPendingBindings()) {
            return true;
        }

        if (this.mentorBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone makes both text masks (80 and 96) match on the first executeBindings().
            this.mDirtyFlags = 64;
        }
        // The includes are invalidated before requestRebind(), so the scheduled pass refreshes
        // them along with both titles.
        this.toolbarBinding.invalidateAll();
        this.projectInfo.invalidateAll();
        this.internBinding.invalidateAll();
        this.mentorBinding.invalidateAll();
        requestRebind();
    }
}
