/*
 * Fills an upcoming lesson-plan card from an item set through setItem or setVariable: a serial
 * number, the allocated and deadline date-times, and a title line with the subject. The
 * constructor takes all five views from the mapped array, since no id map is used. setVariable
 * accepts only variable id 34, which it routes to setItem. executeBindings consumes dirty bits 0x1
 * (new item) and 0x2 (full refresh), reads seven getters once and builds three strings with
 * ErrorLogger.concat before setting four texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ErrorLogger;

public class UpcomingLessonPlanBinding extends app.databinding.UpComingStudentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView textSno;
    @NonNull
    public final android.widget.TextView textAllocatedDate;
    @NonNull
    public final android.widget.TextView textDeadline;

    public long mDirtyFlags = -1L;
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = null;
        sIncludes = local_includes;
        // With no id map, mapBindings locates the views without id entries; all five slots are
        // used and their tags are cleared below.
        sViewsWithIds = null;
    }

    public UpcomingLessonPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpcomingLessonPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the card (slot 0) and the text at slot 2, which it exposes as nameText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        // Slots 1, 3 and 4 are kept in this class's own fields; each tag is cleared once the view
        // is mapped.
        this.textSno = (android.widget.TextView) bindings[1];
        this.textSno.setTag(null);
        this.textAllocatedDate = (android.widget.TextView) bindings[3];
        this.textAllocatedDate.setTag(null);
        this.textDeadline = (android.widget.TextView) bindings[4];
        this.textDeadline.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so all four texts are applied on the first bind even with no
        // item.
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
    public void setItem(@Nullable in.privevex.models.UpComingStudentLpPojo Item) {
        // The item is stored before the dirty bit, so a rebind that sees the bit also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((in.privevex.models.UpComingStudentLpPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means an item set after this point marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        in.privevex.models.UpComingStudentLpPojo Item = mItem;
        java.lang.String ItemSno = null;
        java.lang.String ItemTitle = null;
        java.lang.String ErrorLoggerConcatItemDeadlineDate = null;
        java.lang.String ErrorLoggerConcatItemAllocatedDateC = null;
        java.lang.String ItemAllocatedTime = null;
        java.lang.String ErrorLoggerConcatItemAllocatedTime = null;
        java.lang.String ErrorLoggerConcatItemDeadlineTime = null;
        java.lang.String ErrorLoggerConcatItemDeadlineTime2 = null;
        java.lang.String ItemAllocatedDate = null;
        java.lang.String ItemDeadlineDate = null;
        java.lang.String ErrorLoggerConcatItemTitleSubjectC = null;
        java.lang.String ErrorLoggerConcatItemTitleSubjectC2 = null;
        java.lang.String ItemSubjectName = null;
        java.lang.String ItemDeadlineTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all seven strings stay null, and the concat chains below are
                // built from nulls.
                if (Item != null) {
                    // read Item.allocatedDate
                    ItemAllocatedDate = Item.getAllocatedDate();
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.subjectName
                    ItemSubjectName = Item.getSubjectName();
                    // read Item.deadlineDate
                    ItemDeadlineDate = Item.getDeadlineDate();
                    // read Item.sno
                    ItemSno = Item.getSno();
                    // read Item.allocatedTime
                    ItemAllocatedTime = Item.getAllocatedTime();
                    // read Item.deadlineTime
                    ItemDeadlineTime = Item.getDeadlineTime();
                }


                // read ErrorLogger.concat(Item.allocatedDate, " ")
                ErrorLoggerConcatItemAllocatedDateC = ErrorLogger.concat(ItemAllocatedDate, " ");
                // read ErrorLogger.concat(ErrorLogger.concat(Item.allocatedDate, " "), Item.allocatedTime)
                ErrorLoggerConcatItemAllocatedTime = ErrorLogger.concat(ErrorLoggerConcatItemAllocatedDateC, ItemAllocatedTime);
                // read ErrorLogger.concat(Item.deadlineDate, " ")
                ErrorLoggerConcatItemDeadlineTime2 = ErrorLogger.concat(ItemDeadlineDate, " ");
                // read ErrorLogger.concat(ErrorLogger.concat(Item.deadlineDate, " "), Item.deadlineTime)
                ErrorLoggerConcatItemDeadlineTime = ErrorLogger.concat(ErrorLoggerConcatItemDeadlineTime2, ItemDeadlineTime);
                // read ErrorLogger.concat(Item.title, "(")
                ErrorLoggerConcatItemTitleSubjectC2 = ErrorLogger.concat(ItemTitle, "(");
                // read ErrorLogger.concat(ErrorLogger.concat(Item.title, "("), Item.subjectName)
                ErrorLoggerConcatItemTitleSubjectC = ErrorLogger.concat(ErrorLoggerConcatItemTitleSubjectC2, ItemSubjectName);
                // read ErrorLogger.concat(ErrorLogger.concat(ErrorLogger.concat(Item.title, "("), Item.subjectName), ")")
                ErrorLoggerConcatItemDeadlineDate = ErrorLogger.concat(ErrorLoggerConcatItemTitleSubjectC, ")");
        }
        // All four texts are set together, so they always reflect the same item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textSno, ItemSno);
            TextViewBindingAdapter.setText(this.textAllocatedDate, ErrorLoggerConcatItemAllocatedTime);
            TextViewBindingAdapter.setText(this.textDeadline, ErrorLoggerConcatItemDeadlineTime);
            // Despite its name, ErrorLoggerConcatItemDeadlineDate holds the title-and-subject
            // line, not a deadline; this is what nameText shows.
            TextViewBindingAdapter.setText(this.nameText, ErrorLoggerConcatItemDeadlineDate);
        }
    }
}
