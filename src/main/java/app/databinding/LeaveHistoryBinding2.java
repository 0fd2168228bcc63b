/*
 * Binds one leave history record to a screen that also contains four included layouts: an app bar,
 * a no-internet view, an empty view and a horizontal recycler. The constructor maps the root into
 * 21 slots, passes them to LeaveHistoryBinding and calls invalidateAll. Changes are recorded as
 * bits in mDirtyFlags under a lock on this. requestRebind later runs executeBindings, which copies
 * and clears the bits, rebuilds the label texts when the record's bits are set, and then flushes
 * each included binding. The parent and its included bindings are always invalidated, checked and
 * executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;

public class LeaveHistoryBinding2 extends LeaveHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Pending-change bits: 0x1 no-internet include, 0x2 app bar include, 0x4 empty view include,
     * 0x8 recycler include, 0x10 a new leave record, 0x20 invalidateAll. Only 0x10 and 0x20
     * rewrite the texts. The starting value of -1 keeps everything pending until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root (index 0) includes app_bar_layout, view_no_internet and view_empty into slots
        // 7, 9 and 10. contentLayout (index 2) includes recycler_view_horizontal into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout", "view_no_internet", "view_empty"}
                , new int[]{7, 9, 10}
                , new int[]{R.layout.app_bar_layout, R.layout.view_no_internet, R.layout.view_empty});
        sIncludes.setIncludes(2, new String[]{"recycler_view_horizontal"}, new int[]{8}, new int[]{R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 11 to 20 of the bindings array.
        sViewsWithIds.put(R.id.relativeLayoutBottom, 11);
        sViewsWithIds.put(R.id.tvLeaveStatus, 12);
        sViewsWithIds.put(R.id.ivCalander, 13);
        sViewsWithIds.put(R.id.tvWithDraw, 14);
        sViewsWithIds.put(R.id.ScrollView, 15);
        sViewsWithIds.put(R.id.LeaveDetailCard, 16);
        sViewsWithIds.put(R.id.imgBullet, 17);
        sViewsWithIds.put(R.id.layoutHeader, 18);
        sViewsWithIds.put(R.id.ivPoke, 19);
        sViewsWithIds.put(R.id.tvLeaveType, 20);
    }

    public LeaveHistoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root and the views this binding writes to in 0 to 6, included bindings in
        // 7 to 10, and id-only views in 11 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LeaveHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the observed-field count, one for each included binding. The order of the
        // casts must match LeaveHistoryBinding's constructor exactly, because views are matched by
        // position.
        super(bindingComponent, root, 4
                , (CardView) bindings[16]
                , (ScrollView) bindings[15]
                , (ToolbarScreenBinding) bindings[7]
                , (HorizontalRecyclerBinding2) bindings[8]
                , (Button) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (ImageView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (HeaderItemBinding) bindings[10]
                , (ButtonLayoutBinding) bindings[9]);
        // Resets the tag of each view this binding writes to, once the superclass fields hold
        // them.
        this.btnActionDocument.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.rlRightCornerValDate.setTag(null);
        this.tvFeedBackFor.setTag(null);
        this.tvFeedBackDesc.setTag(null);
        this.tvFeedBackTypeValue.setTag(null);
        this.tvFeedBackTypeTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, even if no record is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first under the lock, then each included binding, so
        // a pending change in any child keeps this returning true.
        if (this.toolbarLP.hasPendingBindings()) {
            return true;
        }
        if (this.tvShowAssignedIntern.hasPendingBindings()) {
            return true;
        }
        if (this.tvShowAllClients.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarLp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside the 0x30 mask, so the next executeBindings rebuilds every text.
            // The children are invalidated too, so the whole screen rebinds.
            mDirtyFlags = 32;
        }
        this.toolbarLP.invalidateAll();
        this.tvShowAssignedIntern.invalidateAll();
        this.tvShowAllClients.invalidateAll();
        this.toolbarLp.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeAppBar(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecyclerView(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyView(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNoInternet(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 no-internet, 1 app bar, 2 empty view and 3
        // recycler. Each handler sets its bit only for field id 0 and returns true only in that
        // case.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternet(fieldId);
            case 1:
                return onChangeAppBar(fieldId);
            case 2:
                return onChangeEmptyView(fieldId);
            case 3:
                return onChangeRecyclerView(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask inside one lock, so a change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringStatusTextAndroidStringNoMessageLeaveHistoryLeaveHistoryMessage = null;
        String androidStringNoDaysleaveHistoryNoOfDays1leaveHistoryNoOfDaysAndroidStringNoDate = null;
        String androidxDatabindingAdapterTextViewAndroidTextRemarksTextAndroidStringNoSubjectsLeaveHistoryLeaveHistorySubject = null;
        String androidxDatabindingAdapterTextViewAndroidTextSubtitleTextLeaveHistoryLeaveHistoryDateAndroidStringNoTime = null;
        LeaveHistoryPojo leaveHistory = this.mLeaveHistory;
        String leaveHistoryLeaveFilename = null;
        String leaveHistorySubject = null;
        String leaveHistoryDate = null;
        String leaveHistoryMessage = null;
        String leaveHistoryNoOfDays = null;
        String leaveHistoryTime = null;

        // Runs only for a new record (0x10) or after invalidateAll (0x20); a mask of just 0x8 from
        // the recycler include, for example, skips straight to flushing the children. With a null
        // record every value stays null, so each label reads as its resource text followed by " :
        // null".
        if ((dirtyFlags & 0x30L) != 0) {
            if (leaveHistory != null) {
                // read leaveHistory.message
                leaveHistoryMessage = leaveHistory.getMessage();
                // read leaveHistory.noOfDays
                leaveHistoryNoOfDays = leaveHistory.getNoOfDays();
                // read leaveHistory.date
                leaveHistoryDate = leaveHistory.getDate();
                // read leaveHistory.leave_filename
                leaveHistoryLeaveFilename = leaveHistory.getLeave_filename();
                // read leaveHistory.subject
                leaveHistorySubject = leaveHistory.getSubject();
                // read leaveHistory.time
                leaveHistoryTime = leaveHistory.getTime();
            }


            // read @string/message + ' : ' + leaveHistory.message
            javaLangStringStatusTextAndroidStringNoMessageLeaveHistoryLeaveHistoryMessage = this.tvFeedBackTypeValue.getResources().getString(R.string.message) + " : " + leaveHistoryMessage;
            // read @string/days + ' : ' + leaveHistory.noOfDays
            androidStringNoDaysleaveHistoryNoOfDays1leaveHistoryNoOfDaysAndroidStringNoDate = this.tvFeedBackFor.getResources().getString(R.string.days) + " : " + leaveHistoryNoOfDays;
            // Builds the subtitle in two steps, date first and time second, so date d and time t
            // give "d | t".
            androidxDatabindingAdapterTextViewAndroidTextSubtitleTextLeaveHistoryLeaveHistoryDateAndroidStringNoTime = leaveHistoryDate + " | ";
            // read @string/subjects + ' : ' + leaveHistory.subject
            androidxDatabindingAdapterTextViewAndroidTextRemarksTextAndroidStringNoSubjectsLeaveHistoryLeaveHistorySubject = this.tvFeedBackTypeTitle.getResources().getString(R.string.subjects) + " : " + leaveHistorySubject;
            androidxDatabindingAdapterTextViewAndroidTextSubtitleTextLeaveHistoryLeaveHistoryDateAndroidStringNoTime = androidxDatabindingAdapterTextViewAndroidTextSubtitleTextLeaveHistoryLeaveHistoryDateAndroidStringNoTime + leaveHistoryTime;
        }
        // Uses the same mask as above, so views are written only when their strings were just
        // rebuilt.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.btnActionDocument, leaveHistoryLeaveFilename);
            TextViewBindingAdapter.setText(this.tvFeedBackTypeValue, javaLangStringStatusTextAndroidStringNoMessageLeaveHistoryLeaveHistoryMessage);
            TextViewBindingAdapter.setText(this.tvFeedBackTypeTitle, androidxDatabindingAdapterTextViewAndroidTextRemarksTextAndroidStringNoSubjectsLeaveHistoryLeaveHistorySubject);
            TextViewBindingAdapter.setText(this.tvFeedBackDesc, androidxDatabindingAdapterTextViewAndroidTextSubtitleTextLeaveHistoryLeaveHistoryDateAndroidStringNoTime);
            TextViewBindingAdapter.setText(this.tvFeedBackFor, androidStringNoDaysleaveHistoryNoOfDays1leaveHistoryNoOfDaysAndroidStringNoDate);
        }
        // Children run after this binding's own views, and each applies only its own pending
        // changes.
        this.toolbarLP.executePendingBindings();
        this.tvShowAssignedIntern.executePendingBindings();
        this.tvShowAllClients.executePendingBindings();
        this.toolbarLp.executePendingBindings();
    }

    @Override
    public void setLeaveHistory(@Nullable LeaveHistoryPojo LeaveHistory) {
        // Stores the record before setting 0x10 so the rebind that follows reads the new value.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mLeaveHistory = LeaveHistory;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
