/*
 * Binds the rubric report screen to a FilterViewModel. The constructor maps nine view slots,
 * requires a DataBindingComponent, and hands the views plus an empty-state include to
 * MainContentBinding. executeBindings shows total and obtained marks from two LiveData values and
 * installs the view model's adapter and rubric list on the RecyclerView. setViewModel, view-model
 * property changes and the two LiveData observers set bits in mDirtyFlags, and those bits choose
 * which parts are recomputed. LiveData updates are observed only while a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils2;
import app.filter.callbacks.ListAdapterBase;
import app.ui.listeners.rubrics.FilterViewModel;
import in.privevex.models.AssessmentsRubricsEvaluationModel;
import in.privevex.student.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class ReportDetailsBinding extends MainContentBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sparseIds;

    static {
        includeBindings.setIncludes(0 ,
                new String[]{"view_empty"},
                new int[]{4},
                new int[]{R.layout.view_empty});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.linearLayout, 5);
        sparseIds.put(R.id.guidelineToolbar, 6);
        sparseIds.put(R.id.llTotalMarks, 7);
        sparseIds.put(R.id.tvLabelMarks, 8);
    }

    /**
     * Bits: 0x1 totalOutOfScore LiveData, 0x2 the view model object, 0x4 emptyBinding, 0x8
     * totalObtainedScore LiveData, 0x10 the view-model property with id 43, 0x20 full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ReportDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeBindings, sparseIds));
    }

    private ReportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, matching onFieldChange cases 0 to 3; slots 0 to 8 are
        // cast by position, so sparseIds and the include slot must stay in step with these casts.
        super(bindingComponent, root, 4, (RecyclerView) bindings[3], (Guideline) bindings[6],
                (FrameLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0],
                (HeaderItemBinding) bindings[4]);
        // the recycler view adapter binding is not static, so a binding component is required
        if (mBindingComponent == null) {
            String message = "Required DataBindingComponent is null in class " + ReportDetailsBinding.class.getSimpleName()
                    + ". A BindingAdapter in " + BindingHelper.class.getCanonicalName()
                    + " is not static and requires an object to use, retrieved from the DataBindingComponent. If you don't use an inflation method taking a DataBindingComponent, use DataBindingUtil.setDefaultComponent or make all BindingAdapter methods static.";
            throw new IllegalStateException(message);
        }

        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FilterViewModel viewModel = this.viewModel;

        String totalMarksDecimal = null;
        String obtainedMarksDecimal = null;
        ArrayList<AssessmentsRubricsEvaluationModel> getItems = null;
        ListAdapterBase getAdapter = null;

        // 0x3b is the union of the three masks below, so a change to emptyBinding alone (0x4)
        // skips all view-model work and only flushes the include.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Total marks are recomputed for 0x1, 0x2 or 0x20. For example, when totalOutOfScore
            // changes its observer sets 0x1; 0x1 hits 0x23 but not 0x32 or 0x2a, so only titleText
            // is rewritten, to "of " followed by the formatted total.
            if ((dirtyFlags & 0x23L) != 0) {
                LiveData<Double> mTotalMarks = viewModel != null ? viewModel.totalOutOfScore : null;
                // Re-registering on every pass keeps the observer at local id 0 attached to
                // whichever LiveData the current view model holds.
                updateLiveDataRegistration(0, mTotalMarks);
                totalMarksDecimal = "of " + AppUtils2.formatDecimal(mTotalMarks != null ? (Double) mTotalMarks.getValue() : null);

            }

            // The adapter and list are refetched for 0x2, 0x10 or 0x20; a property change with id
            // 43 sets only 0x10, so it reinstalls the list without touching either mark text.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    getItems = viewModel.rubricsList;
                    getAdapter = viewModel.adapter;
                    if (getAdapter == null) {
                        Intrinsics.throwNpe();
                    }
                }
            }

            // Same pattern as the total, using local id 3 and bits 0x8, 0x2 or 0x20; the obtained
            // value is formatted without the "of " prefix.
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<Double> mObtainedMarks = viewModel != null ? viewModel.totalObtainedScore : null;
                updateLiveDataRegistration(3, mObtainedMarks);
                obtainedMarksDecimal = AppUtils2.formatDecimal(mObtainedMarks != null ? (Double) mObtainedMarks.getValue() : null);

            }
        }
        // invalidateAll leaves 0x20 set, so the first pass always enters this branch, and a view
        // model with a non-null adapter has to be set before pending bindings run. setAdapter
        // comes before setItems, so the list goes to the adapter that is now attached.
        if ((dirtyFlags & 0x32L) != 0) {
            // the adapter holder is resolved from the binding component; its binding logic follows inline
            ((DataBindingComponentImpl) mBindingComponent).getRecyclerBindingAdapter();
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            Intrinsics.checkParameterIsNotNull(getAdapter, "adapter");
            recyclerView.setAdapter(getAdapter);
            getAdapter.setItems(getItems);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, totalMarksDecimal);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, obtainedMarksDecimal);
        }

        this.emptyBinding.executePendingBindings();
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> totalMarks = (MutableLiveData<?>) object;
                return onChangeRecyclerList(fieldId);
            }
            case 1 : {
                FilterViewModel viewModel = (FilterViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 2 : {
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return onChangeEmptyBinding(fieldId);
            }
            case 3 : {
                MutableLiveData<?> obtainedMarks = (MutableLiveData<?>) object;
                return onChangeContentLayout(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeRecyclerList(int fieldId) {
        switch (fieldId) {
            case 0    :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 (every property) sets 0x2 and recomputes everything; property id 43 sets only
     * 0x10, which limits the pass to the adapter and list. Other property ids return false and
     * cause no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0    :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 43    :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(int fieldId) {
        switch (fieldId) {
            case 0    :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeContentLayout(int fieldId) {
        switch (fieldId) {
            case 0    :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }
}
