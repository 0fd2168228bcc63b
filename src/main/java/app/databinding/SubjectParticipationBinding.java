/*
 * Shows one subject's participation in a card. textSubject receives the subject name followed by
 * its code in parentheses, and txtTaskValue receives the overall participation value; both come
 * from the item passed to setItem. Dirty bit 0x1 marks a new item and 0x2 a full refresh.
 * executeBindings takes and clears both bits under the lock, reads the item's getters once and
 * pushes the two texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ErrorLogger;

public class SubjectParticipationBinding extends app.databinding.ClassParticipationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final android.widget.TextView textSubject;

    public long mDirtyFlags = -1L;
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = null;
        sIncludes = local_includes;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 (the card, textSubject and txtTaskValue) have
        // no entry here; their tags are cleared in the constructor.
        sViewsWithIds.put(in.privevex.student.R.id.layoutSubject, 3);
        sViewsWithIds.put(in.privevex.student.R.id.rl_overall_score, 4);
        sViewsWithIds.put(in.privevex.student.R.id.score_text, 5);
    }

    public SubjectParticipationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubjectParticipationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the two layouts, the score text and slot 2, which it exposes as
        // txtTaskValue.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The card root and textSubject are kept in this class's own fields rather than the
        // parent's.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.textSubject = (android.widget.TextView) bindings[1];
        this.textSubject.setTag(null);
        this.txtTaskValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the texts are applied on the first bind even with no item.
        invalidateAll();
    }
    /**
     * Marks every binding expression dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if this binding still has changes to apply
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable in.privevex.models.ClassParticipationSubjectsPojo Item) {
        // The item is stored before the dirty bit is set, so a rebind that sees the bit also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means an item set after this point marks the binding dirty
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.privevex.models.ClassParticipationSubjectsPojo Item = mItem;
        java.lang.String ItemOverallParticipation = null;
        java.lang.String ItemSubjectName = null;
        java.lang.String ItemSubjectCode = null;
        java.lang.String ErrorLoggerConcatItemSubjectCodeConcat = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every getter result stays null, and both texts are built from
                // nulls.
                if (Item != null) {
                    // read Item.subjectCode
                    ItemSubjectCode = Item.getSubjectCode();
                    // read Item.subjectName
                    ItemSubjectName = Item.getSubjectName();
                    // read Item.overallParticipation
                    ItemOverallParticipation = Item.getOverallParticipation();
                }


                // read ErrorLogger.concat(ErrorLogger.concat(ErrorLogger.concat(Item.subjectName, " ("), Item.subjectCode), ")")
                ErrorLoggerConcatItemSubjectCodeConcat = ErrorLogger.concat(ErrorLogger.concat(ErrorLogger.concat(ItemSubjectName, " ("), ItemSubjectCode), ")");
        }

        // Both texts are set together under the same 0x3 mask, so they always reflect the same
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textSubject, ErrorLoggerConcatItemSubjectCodeConcat);
            TextViewBindingAdapter.setText(this.txtTaskValue, ItemOverallParticipation);
        }
    }
}
