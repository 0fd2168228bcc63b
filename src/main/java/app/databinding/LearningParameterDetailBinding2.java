/*
 * Fills a learning-parameter detail screen from three variables: a title string, a details object
 * and a view object. It also holds a no-internet include and an empty include. Each setter stores
 * its value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings()
 * later takes and clears the dirty word under the lock, reads only the variables whose bits are
 * set and writes the matching text views. The constructor maps views once into a 37-slot array,
 * clears their mapping tags, tags the root and calls invalidateAll(), so the first pass writes
 * every label and value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentLearningParameterDetailsPojo;
import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;
import app.util.ErrorLogger;

/**
 * Dirty bits: 1 no-internet include, 2 empty include, 4 title, 8 details, 16 viewPojo, 32 full
 * rebind. Every block in executeBindings() also tests 32, so invalidateAll() redraws all of them.
 */
public class LearningParameterDetailBinding2 extends LearningParameterDetailBinding {

    /**
     * Thirty-seven slots: 0 is the root, 1 to 21 are text views, 22 and 23 the two includes, and
     * 24 to 36 the ids listed below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[] {"view_no_internet", "view_empty"},
                new int[] {22, 23},
                new int[] {R.layout.view_no_internet, R.layout.view_empty});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutContent, 24);
        VIEW_IDS.put(R.id.layoutOne, 25);
        VIEW_IDS.put(R.id.layoutDeadLine, 26);
        VIEW_IDS.put(R.id.viewLpTypeColor, 27);
        VIEW_IDS.put(R.id.layoutTwo, 28);
        VIEW_IDS.put(R.id.recyclerRefLinks, 29);
        VIEW_IDS.put(R.id.viewLpTypeColor2, 30);
        VIEW_IDS.put(R.id.layoutThree, 31);
        VIEW_IDS.put(R.id.htmlLpHotPoints, 32);
        VIEW_IDS.put(R.id.tvLpHotPoints, 33);
        VIEW_IDS.put(R.id.viewLpTypeColor3, 34);
        VIEW_IDS.put(R.id.layoutFour, 35);
        VIEW_IDS.put(R.id.viewLpTypeColor4, 36);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 32.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView14;
    public final TextView mboundView16;
    public final TextView mboundView18;
    public final TextView mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView20;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public LearningParameterDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private LearningParameterDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1, which onFieldChange() routes to the
        // no-internet and empty handlers.
        super(bindingComponent, root, 2,
                (WebView) bindings[32],
                (NestedScrollView) bindings[24],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[28],
                (RecyclerView) bindings[29],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[33],
                (TextView) bindings[10],
                (TextView) bindings[21],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (HeaderItemBinding) bindings[23],
                (View) bindings[27],
                (View) bindings[30],
                (View) bindings[34],
                (View) bindings[36],
                (ButtonLayoutBinding) bindings[22]);
        // Views that the parent class does not expose are kept here, and each has its mapping tag
        // cleared after the cast.
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextView) bindings[11];
        mboundView10.setTag(null);
        mboundView12 = (TextView) bindings[13];
        mboundView12.setTag(null);
        mboundView14 = (TextView) bindings[15];
        mboundView14.setTag(null);
        mboundView16 = (TextView) bindings[17];
        mboundView16.setTag(null);
        mboundView18 = (TextView) bindings[19];
        mboundView18.setTag(null);
        mboundView0 = (TextView) bindings[20];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[3];
        mboundView2.setTag(null);
        mboundView20 = (TextView) bindings[5];
        mboundView20.setTag(null);
        mboundView3 = (TextView) bindings[7];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[9];
        mboundView4.setTag(null);
        // Views held by the parent class get their mapping tags cleared the same way.
        headerLayout.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        dateText.setTag(null);
        countText.setTag(null);
        valueText.setTag(null);
        subjectText.setTag(null);
        teacherText.setTag(null);
        remarkText.setTag(null);
        noteText.setTag(null);
        footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // The word is copied and zeroed under the lock, so bits that setters set meanwhile survive
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read into locals once, so every block in this pass sees the same values.
        StudentLearningParameterDetailsPojo mDetails = this.mDetails;
        StudentLearningParameterViewPojo mViewPojo = this.mViewPojo;
        String mTitle = this.mTitle;
        // Values stay null when their bit is clear or their source object is null; a null object
        // with its bit set therefore makes its views get null text.
        String mDetailsTopic = null;
        String mDetailsMainRefFileName = null;
        String mDetailsDuration = null;
        String mDetailsLink = null;
        String viewPojoMarks = null;
        String viewPojoSubjectName = null;
        String titleMBoundView0 = null;
        String detailsDescription = null;
        String viewPojoDeadlineText = null;
        String detailsMainMasterFile = null;
        String viewPojoLpTitle = null;

        // 0x24 tests the title bit 4 or the full-rebind bit 32. A title change alone rebuilds only
        // mboundView0's text, which ErrorLogger helpers build from mTitle, a space, the masterFile
        // string resource and ": ".
        if ((dirtyFlags & 0x24L) != 0L) {
            titleMBoundView0 = ErrorLogger.concat(ErrorLogger.builder(ErrorLogger.concat(mTitle, " "))
                    .append(mboundView0.getResources().getString(R.string.masterFile)).toString(), ": ");
        }
        // 0x28 tests the details bit 8 or bit 32, and all six detail strings are read together.
        // For example, setDetails() alone gives 8 & 0x28 = 8, a nonzero result, so this block
        // runs.
        if ((dirtyFlags & 0x28L) != 0L) {

            if (mDetails != null) {
                mDetailsTopic = mDetails.getTopic();
                mDetailsMainRefFileName = mDetails.getMainRefFileName();
                mDetailsDuration = mDetails.getDuration();
                mDetailsLink = mDetails.getLink();
                detailsDescription = mDetails.getDescription();
                detailsMainMasterFile = mDetails.getMain_master_file();
            }
        }
        // 0x30 tests the viewPojo bit 16 or bit 32. After setTitle() alone the word is 4, and 4 &
        // 0x30 = 0 skips this block.
        if ((dirtyFlags & 0x30L) != 0L) {

            if (mViewPojo != null) {

                viewPojoMarks = mViewPojo.getMarks();
                viewPojoSubjectName = mViewPojo.getSubjectName();
                viewPojoDeadlineText = mViewPojo.getDeadlineText();
                viewPojoLpTitle = mViewPojo.getLpTitle();
            }
        }
        // Fixed label texts, only set on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {

            // Each call gets a fresh StringBuilder, the label's string resource and a ": " suffix;
            // ErrorLogger.setLabel() decides how they are joined and written.
            ErrorLogger.setLabel(this.mboundView1, R.string.deadline, new StringBuilder(), ": ", this.mboundView1);
            ErrorLogger.setLabel(this.mboundView10, R.string.description, new StringBuilder(), ": ", this.mboundView10);
            ErrorLogger.setLabel(this.mboundView12, R.string.relevant_topic, new StringBuilder(), ": ", this.mboundView12);
            ErrorLogger.setLabel(this.mboundView14, R.string.ref_book_link, new StringBuilder(), ": ", this.mboundView14);
            ErrorLogger.setLabel(this.mboundView16, R.string.ref_file, new StringBuilder(), ": ", this.mboundView16);
            ErrorLogger.setLabel(this.mboundView18, R.string.hot_points, new StringBuilder(), ": ", this.mboundView18);
            ErrorLogger.setLabel(this.mboundView2, R.string.subjects, new StringBuilder(), ": ", this.mboundView2);
            ErrorLogger.setLabel(this.mboundView20, R.string.title1, new StringBuilder(), ": ", this.mboundView20);
            ErrorLogger.setLabel(this.mboundView3, R.string.duration, new StringBuilder(), ": ", this.mboundView3);
            ErrorLogger.setLabel(this.mboundView4, R.string.marks, new StringBuilder(), ": ", this.mboundView4);

        }
        // Views are written only after all values are computed, in the same bit groups that were
        // used to read them.
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, titleMBoundView0);
        }
        if ((dirtyFlags & 0x30L) != 0L) {

            // ViewPojo values go to views whose names differ from the data: deadline text to
            // titleText, marks to countText, subject to noteText and LP title to footerText.
            TextViewBindingAdapter.setText(this.titleText, viewPojoDeadlineText);
            TextViewBindingAdapter.setText(this.countText, viewPojoMarks);
            TextViewBindingAdapter.setText(this.noteText, viewPojoSubjectName);
            TextViewBindingAdapter.setText(this.footerText, viewPojoLpTitle);
        }
        if ((dirtyFlags & 0x28L) != 0L) {


            // Detail values map as description, duration, main master file, link, main ref file
            // name and topic, in that order.
            TextViewBindingAdapter.setText(this.descriptionText, detailsDescription);
            TextViewBindingAdapter.setText(this.dateText, mDetailsDuration);
            TextViewBindingAdapter.setText(this.valueText, detailsMainMasterFile);
            TextViewBindingAdapter.setText(this.subjectText, mDetailsLink);
            TextViewBindingAdapter.setText(this.teacherText, mDetailsMainRefFileName);
            TextViewBindingAdapter.setText(this.remarkText, mDetailsTopic);
        }
        // Both includes are flushed on every pass, whether or not bit 1 or 2 is set.
        loaderInclude.executePendingBindings();
        emptyInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any own bit is set or either include still has work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 rather than OR-ing drops bits 1, 2, 4, 8 and 16, which are implied
            // because every block also tests 32.
            dirtyFlags = 32L;
        }
        // The includes are invalidated too, so their own views redraw on the same pass.
        loaderInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 1 sets bit 2. No block in executeBindings() tests bit 2, so this only marks the binding as
     * pending.
     */
    public final boolean onChangeEmpty(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Local field 0 sets bit 1; like bit 2, no block tests it, so it only marks the binding as
     * pending.
     */
    public final boolean onChangeNoInternet(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // Slot 0 is the no-internet handler and slot 1 the empty handler; any other slot returns
        // false.
        switch (i) {
            case 0:
                return onChangeNoInternet(i2);
            case 1:
                return onChangeEmpty(i2);
        }
        return false;
    }

    @Override
    public void setDetails(StudentLearningParameterDetailsPojo mDetails) {
        // The value is stored before the bit is set, so the pass that the requested rebind
        // triggers reads the new object.
        this.mDetails = mDetails;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Listeners on this binding are told of the change before a rebind is requested.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewPojo(StudentLearningParameterViewPojo mViewPojo) {
        // Bit 16 makes the next pass reread the four viewPojo strings and rewrite their four
        // views, leaving the details and title views untouched.
        this.mViewPojo = mViewPojo;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setTitle(String mTitle) {
        // Bit 4 limits the next pass to rebuilding mboundView0's text.
        this.mTitle = mTitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

}
