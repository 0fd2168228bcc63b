/*
 * Binds the timetable screen. The static tables place three includes in the root, one include
 * inside slot 1, and nine id'd views across a 23-slot array. The constructor casts the slots into
 * TimeTableBinding's fields and keeps eight bound views of its own. The title, subtitle and
 * TimeTablePojo setters store the value, set a dirty bit, notify and request a rebind. The pojo is
 * also observed as local field 2, so changes to its batch, semester and section set their own
 * bits. executeBindings reads only the getters whose bits are set, writes the matching text views,
 * then runs each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.util.ErrorLogger;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class TimeTableBinding2 extends TimeTableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * mboundView3 shows the title; 5, 7 and 9 show the batch, semester and section values; 4, 6
     * and 8 show their static labels.
     */
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    /**
     * Dirty bits: 0x1 no-internet include, 0x2 app bar, 0x4 whole pojo, 0x8 empty view, 0x10
     * recycler include, 0x20 title, 0x40 subtitle, 0x80 batch, 0x100 semester, 0x200 section,
     * 0x400 full invalidation. They are guarded by this binding's lock.
     */
    public long mDirtyFlags;

    static {
        // 23 slots: 0 to 9 for the root and its bound views, 10 to 13 for the includes, 14 to 22
        // for the id'd views.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includes;
        // In the root, slot 0, the app bar, no-internet and empty layouts go to slots 10, 11 and
        // 12.
        includes.setIncludes(0, new String[]{"app_bar_layout", "view_no_internet", "view_empty"}, new int[]{10, 11, 12},
                new int[]{R.layout.app_bar_layout, R.layout.view_no_internet, R.layout.view_empty});
        // The horizontal recycler layout is included inside the view at slot 1, not in the root,
        // and lands at slot 13.
        includes.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{13}, new int[]{R.layout.recycler_view_horizontal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.student_image, 14);
        sViewsWithIds.put(R.id.layoutHistory, 15);
        sViewsWithIds.put(R.id.layoutPercentage, 16);
        sViewsWithIds.put(R.id.percentage_progress, 17);
        sViewsWithIds.put(R.id.attendance_count, 18);
        sViewsWithIds.put(R.id.layoutClassParticipant, 19);
        sViewsWithIds.put(R.id.tvOverallScore, 20);
        sViewsWithIds.put(R.id.tvOverall, 21);
        sViewsWithIds.put(R.id.txtNoDataFound, 22);
    }

    public TimeTableBinding2(DataBindingComponent dataBindingComponent,
                             View root) {
        // 23 must equal the table sizes above, or a slot index would fall outside the array.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private TimeTableBinding2(DataBindingComponent dataBindingComponent,
                              View root, Object[] bindings) {
        // 5 is the local field count, matching local ids 0 to 4 in onFieldChange().
        super(dataBindingComponent, root, 5
                , (ToolbarScreenBinding) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (HorizontalRecyclerBinding2) bindings[13]
                , (RoundedImageView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (HeaderItemBinding) bindings[12]
                , (ButtonLayoutBinding) bindings[11]
        );
        // All bits are set so the binding reads dirty; the invalidateAll call below narrows this
        // to 0x400.
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.dateView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone makes every branch in executeBindings() run, including the static labels, which no
            // other bit can trigger.
            this.mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so a full rebind redoes their views as well.
        appBarInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyInclude.invalidateAll();
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setTitle((java.lang.String) variable);
                break;
            case 15 :
                setSubtitle((java.lang.String) variable);
                break;
            case 71 :
                setTimeTable((TimeTablePojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        // The field is written before the bit is set, so a pass that sees 0x20 reads the new
        // title.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public void setTimeTable(TimeTablePojo TimeTable) {
        // Registers the new pojo as observed local field 2 and drops the previous one, so later
        // property changes reach onChangePojo. This happens before the field write and the 0x4
        // bit.
        updateRegistration(2, TimeTable);
        this.timeTable = TimeTable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Local ids 0 to 4 each go to their own handler, and only id 2 is registered by the setters
     * here. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                ButtonLayoutBinding noInternet = (ButtonLayoutBinding) variable;
                return onChangeNoInternet(fieldId);
            case 1:
                ToolbarScreenBinding appBar = (ToolbarScreenBinding) variable;
                return onChangeAppBar(fieldId);
            case 2:
                TimeTablePojo pojo = (TimeTablePojo) variable;
                return onChangePojo(fieldId);
            case 3:
                HeaderItemBinding emptyView = (HeaderItemBinding) variable;
                return onChangeEmptyView(fieldId);
            case 4:
                HorizontalRecyclerBinding2 recyclerView = (HorizontalRecyclerBinding2) variable;
                return onChangeRecyclerView(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while executeBindings() runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals after the lock is released, so one pass
        // uses a single snapshot of each reference.
        java.lang.String viewName = title;
        TimeTablePojo pojo = timeTable;
        java.lang.String viewDate = subtitle;
        // Pojo values start null and stay null when their bit is clear or pojo is null. A null
        // pojo with its bits set therefore writes null text to the three value views.
        java.lang.String pojoSection = null;
        java.lang.String pojoBatch = null;
        java.lang.String pojoSemester = null;

        // 0x784 is the union of the three value masks below, so the getters are skipped when no
        // pojo-related or full bit is set.
        if ((localDirtyFlags & 0x784L) != 0) {
            if ((localDirtyFlags & 0x604L) != 0 && pojo != null) {
                // read pojo.section
                pojoSection = pojo.getSection();
            }
            // Example: a batch change sets only 0x80. 0x80 & 0x484 is non-zero while 0x604 and
            // 0x504 give zero, so only getBatch runs and only mboundView5 is rewritten. Setting a
            // new pojo (0x4) passes all three masks.
            if ((localDirtyFlags & 0x484L) != 0 && pojo != null) {
                // read pojo.batch
                pojoBatch = pojo.getBatch();
            }
            if ((localDirtyFlags & 0x504L) != 0 && pojo != null) {
                // read pojo.semester
                pojoSemester = pojo.getSemester();
            }
        }
        // The title goes to mboundView3 when 0x20 or 0x400 is set.
        if ((localDirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewName);
        }
        // These labels are only set on a full rebind, so they stay as first set until invalidateAll() runs
        // again.
        if ((localDirtyFlags & 0x400L) != 0) {
            // static labels: "<label>: "
            ErrorLogger.setLabel(this.mboundView4, R.string.batch, new StringBuilder(), ": ", this.mboundView4);
            ErrorLogger.setLabel(this.mboundView6, R.string.semester, new StringBuilder(), ": ", this.mboundView6);
            ErrorLogger.setLabel(this.mboundView8, R.string.section, new StringBuilder(), ": ", this.mboundView8);
        }
        // Each value view is written under the same mask that guarded its getter, so a view never
        // receives a local left null by a skipped read.
        if ((localDirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, pojoBatch);
        }
        if ((localDirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, pojoSemester);
        }
        if ((localDirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, pojoSection);
        }
        // The subtitle goes to dateView when 0x40 or 0x400 is set.
        if ((localDirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewDate);
        }
        // The includes' executePendingBindings() runs on every pass, whatever flags were set, and after this binding's
        // own views.
        appBarInclude.executePendingBindings();
        noInternetInclude.executePendingBindings();
        emptyInclude.executePendingBindings();
        recyclerInclude.executePendingBindings();
    }

    /**
     * Bits 0x1, 0x2, 0x8 and 0x10 from the include handlers appear in no mask in executeBindings;
     * they only make hasPendingBindings report true.
     */
    public final boolean onChangeNoInternet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole pojo changed and sets 0x4, which re-reads all three values. The
     * other three ids each set one value's bit. Unknown ids return false and set nothing.
     */
    public final boolean onChangePojo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 110) {
            // batch
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 158) {
            // semester
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 97) {
            // section
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRecyclerView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
