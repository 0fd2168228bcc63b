/*
 * Binds a marks screen with a toolbar, a row of column headings, a row of marks values and a
 * subtitle line to three variables: a title string, an LPsObtainedMarksPojo and a subtitle string.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the bits and rewrites only the views tied to them, while the three heading labels
 * are written only on a full refresh. The view tree comes from mapBindings with 22 slots: nine are
 * kept as fields here and thirteen are handed to ObtainedMarksBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.LPsObtainedMarksPojo;
import in.privevex.student.R;

public class MarksSheetBinding extends ObtainedMarksBinding {
    /**
     * The RelativeLayout in slot 0; the TextViews in slots 2 to 9 below are the ones that
     * executeBindings writes.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x8,
     * the full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 21 are found by view id; slots 0 to 9 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.iv_close_sheet, 11);
        sViewsWithIds.put(R.id.dummy_view, 12);
        sViewsWithIds.put(R.id.view_marks_progress_bar, 13);
        sViewsWithIds.put(R.id.view_marks_progress_text, 14);
        sViewsWithIds.put(R.id.view_marks_content_layout, 15);
        sViewsWithIds.put(R.id.layout_header, 16);
        sViewsWithIds.put(R.id.dummy_view_1, 17);
        sViewsWithIds.put(R.id.layout_marks_recycler_view, 18);
        sViewsWithIds.put(R.id.dummy_view_2, 19);
        sViewsWithIds.put(R.id.layout_total, 20);
        sViewsWithIds.put(R.id.layout_feedback, 21);
    }


    public MarksSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 0 to 9 plus the twelve id-mapped slots 10 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MarksSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the tag on the tool view, as is done for each bound TextView above.
        this.tool.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is the full-refresh bit, and every mask in executeBindings includes it, so
            // every bound view is rewritten on the next pass.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter running during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied into locals before any view is touched.
        java.lang.String curSubTitle = mTop;
        java.lang.String totalMarksMObtained_marksTotalMarksObtained_marksEvaluationParameterMLpTitleJavaLangObjectNull = null;
        java.lang.String evaluationParameter = null;
        java.lang.String obtained_marksGetObtainedMarks = null;
        LPsObtainedMarksPojo obtained_marks = mPojo;
        java.lang.String lpTitle = mLpTitle;

        // 0xa is the marks bit 0x2 plus full refresh, 0x9 is the title bit 0x1 plus full refresh,
        // and 0xc is the subtitle bit 0x4 plus full refresh. For example, flags 0x3 after
        // setLpTitle and setObtainedMarks give 0xa & 0x3 = 2 and 0x9 & 0x3 = 1 but 0xc & 0x3 = 0,
        // so the subtitle line is left alone.
        long dirtyFlags_0 = dirtyFlags & 0xaL;
        long dirtyFlags_1 = dirtyFlags & 0x9L;
        long dirtyFlags_2 = dirtyFlags & 0xcL;

        if (dirtyFlags_0 != 0) {
            // With a null pojo the getters are skipped, and the three marks strings stay null when
            // they are written to their TextViews.
            if (obtained_marks != null) {
                obtained_marksGetObtainedMarks = obtained_marks.getObtainedMarks();
                totalMarksMObtained_marksTotalMarksObtained_marksEvaluationParameterMLpTitleJavaLangObjectNull = obtained_marks.getTotalMarks();
                evaluationParameter = obtained_marks.getEvaluationParameter();
            }
        }
        if (dirtyFlags_1 != 0) {
            // The title goes into the TextView in slot 2 and also into the toolbar title.
            TextViewBindingAdapter.setText(this.mboundView2, lpTitle);
            this.tool.setTitle(lpTitle);
        }
        // These labels depend on no variable, so only the full-refresh bit triggers them; each
        // joins two resource strings with a newline to form a two-line column heading.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3,
                    mboundView3.getResources().getString(R.string.evaluation) + "\n"
                    + mboundView3.getResources().getString(R.string.parameters));
            TextViewBindingAdapter.setText(this.mboundView4,
                    mboundView4.getResources().getString(R.string.marks) + "\n"
                    + mboundView4.getResources().getString(R.string.out_of));
            TextViewBindingAdapter.setText(this.mboundView5,
                    mboundView5.getResources().getString(R.string.marks) + "\n"
                    + mboundView5.getResources().getString(R.string.obtained));
        }
        if (dirtyFlags_0 != 0) {
            // Slots 6, 7 and 8 receive the evaluation parameter, the total marks and the obtained
            // marks, in that order.
            TextViewBindingAdapter.setText(this.mboundView6, evaluationParameter);
            TextViewBindingAdapter.setText(this.mboundView7, totalMarksMObtained_marksTotalMarksObtained_marksEvaluationParameterMLpTitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView8, obtained_marksGetObtainedMarks);
        }
        if (dirtyFlags_2 != 0) {
            // curSubTitle reads mTop, which setLpSubtitle writes.
            TextViewBindingAdapter.setText(this.mboundView9, curSubTitle);
        }
    }

    @Override
    public void setLpTitle(@Nullable String LpTitle) {
        // Sets bit 0x1, which the 0x9 mask picks up to rewrite the slot 2 TextView and the toolbar
        // title.
        this.mLpTitle = LpTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setObtainedMarks(@Nullable LPsObtainedMarksPojo ObtainedMarks) {
        // Stores the value in mPojo; bit 0x2 selects the 0xa mask, so a new pojo redraws only the
        // three marks cells.
        this.mPojo = ObtainedMarks;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLpSubtitle(@Nullable String LpSubtitle) {
        // Stores the value in mTop; bit 0x4 selects the 0xc mask, which rewrites only the subtitle
        // TextView in slot 9.
        this.mTop = LpSubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): lpTitle
        flag 1 (0x2L): obtainedMarks
        flag 2 (0x4L): lpSubtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
