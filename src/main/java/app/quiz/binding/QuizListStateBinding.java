/*
 * Binds a quiz list layout whose root includes three state layouts, and shows or hides the
 * RecyclerView from the view model's list visibility LiveData. Dirty bits 1, 2 and 4 come from the
 * included bindings, 8 from the LiveData, 16 from setViewModel and 32 from invalidateAll. Only
 * bits 8, 16 and 32 change this binding's own view. Each pass, invalidation, lifecycle-owner
 * change and pending check is also passed on to the three included bindings.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageStringIds;
import app.binding.layouts.EmptyStateBinding;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import app.viewmodel.BaseViewModel;
import quiz.viewmodel.QuizActionHandler;

public class QuizListStateBinding extends QuizListStateBaseBinding {

    /**
     * Five slots. setIncludes below declares that the root, slot 0, holds three included layouts
     * bound to slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Layout names, binding slots and layout ids must stay in the same order. The constructor
        // casts slot 2 to EmptyStateBinding, slot 3 to NoInternetBinding and slot 4 to
        // RetryStateBinding.
        sIncludes.setIncludes(0, new String[]{"no_data", "no_internet", "something_went_wrong"}, new int[]{2, 3, 4},
                new int[]{MessageStringIds.no_data, MessageStringIds.no_internet, MessageStringIds.something_went_wrong});
        // No untagged views need ids, so mapBindings receives null here.
        sViewsWithIds = null;
    }
    public final ConstraintLayout mRoot;
    public long mDirtyFlags =-1L;
    public QuizListStateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private QuizListStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of local fields: ids 0 to 2 for the included bindings and 3 for the list
        // visibility LiveData, as handled in onFieldChange.
        super(bindingComponent, view, 4, (EmptyStateBinding) bindings[2], (NoInternetBinding) bindings[3], (RecyclerView) bindings[1], (RetryStateBinding) bindings[4]);
        ConstraintLayout  root = (ConstraintLayout) bindings[0];
        this.mRoot = root;
        root.setTag(null);
        this.mRecyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        int listVisibility = 0;
        // Mask 0x38 keeps bits 8, 16 and 32. A change only in an included binding skips this
        // block, and that child is just flushed below.
        long visibilityDirtyFlags = dirtyFlags & 0x38L;
        if (visibilityDirtyFlags != 0) {
            LiveData<Integer> visibility;
            if (viewModel != null) {
                visibility = viewModel.getListVisibility();
            } else {
                visibility = null;
            }
            // Observing at local id 3 routes later value changes to onChangeListVisibility.
            updateLiveDataRegistration(3, visibility);
            // A missing view model, LiveData or value gives 0, which is View.VISIBLE, so the list
            // shows by default.
            listVisibility = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
        }
        if (visibilityDirtyFlags != 0) {
            this.mRecyclerView.setVisibility(listVisibility);
        }
        // The children run their own pending work on every pass, after this binding's own view is
        // set.
        mNoDataBinding.executePendingBindings();
        mNoInternetBinding.executePendingBindings();
        mSomethingWentWrongBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mNoDataBinding.setLifecycleOwner(owner);
        this.mNoInternetBinding.setLifecycleOwner(owner);
        this.mSomethingWentWrongBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(QuizActionHandler presenter) {
        // After this call the flags include 16, and 16 & 0x38 is nonzero, so the next pass reads
        // the new view model's LiveData and registers it.
        this.mViewModel = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public final boolean onChangeNoData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits: 0 (no internet) to 1, 1 (retry) to 2, 2 (no data) to 4 and
        // 3 (list visibility) to 8. Each bit is set only for field id 0.
        if (localFieldId == 0) {
            NoInternetBinding noInternet = (NoInternetBinding) object;
            return onChangeNoInternet(fieldId);
        }
        if (localFieldId == 1) {
            RetryStateBinding somethingWentWrong = (RetryStateBinding) object;
            return onChangeSomethingWentWrong(fieldId);
        }
        if (localFieldId == 2) {
            EmptyStateBinding noData = (EmptyStateBinding) object;
            return onChangeNoData(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        LiveData listVisibility = (LiveData) object;
        return onChangeListVisibility(fieldId);
    }

    public final boolean onChangeNoInternet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeListVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSomethingWentWrong(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding has pending work if it has any bit set itself or any included binding
            // has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mNoDataBinding.hasPendingBindings() || this.mNoInternetBinding.hasPendingBindings() || this.mSomethingWentWrongBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Bit 32 alone passes the 0x38 mask. The children are invalidated too, so the whole tree
        // rebinds on the next pass.
        this.mDirtyFlags = 32;
        }
        this.mNoDataBinding.invalidateAll();
        this.mNoInternetBinding.invalidateAll();
        this.mSomethingWentWrongBinding.invalidateAll();
        requestRebind();
    }


}
