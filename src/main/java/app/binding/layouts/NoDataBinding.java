/*
 * Binds an empty-state layout to a BaseViewModel. setViewModel and the LiveData change callbacks
 * set bits in mDirtyFlags. executeBindings then takes and clears those bits, re-observes the view
 * model's visibility and message LiveData, and writes only the views whose bits were set. A retry
 * button click goes through a ClickListener into onItemClick, which runs the view model's retry
 * action.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewIds;
import app.ui.click2.ClickListener;
import app.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoDataBinding extends RetryStateBinding implements app.ui.click2.ClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = visibility, 2 = message, 4 = view model, 8 = rebind all.
    public long mDirtyFlags;
    public final View.OnClickListener mCallback6;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivNoData, 3);
    }

    public NoDataBinding(DataBindingComponent bindingComponent, View v)
    {
        // 4 is the array size: the constructor reads slot 0 as the root ConstraintLayout, 1 as the
        // message TextView, 2 as the retry button and 3 as the image.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, sIncludes, sViewsWithIds));
    }

    private NoDataBinding(DataBindingComponent bindingComponent, View v, Object[] bindings)
    {
        super(bindingComponent, v, 2, (AppCompatButton)bindings[2], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        mDirtyFlags = -1L;
        retryButton.setTag(null);
        container.setTag(null);
        messageText.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback6 = new ClickListener(this, 1);
        // invalidateAll overwrites the -1 with 8. Since 8 & 13 and 8 & 14 are both nonzero, the
        // first executeBindings sets the click listener, the visibility and the message.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view)
    {
        BaseViewModel baseViewModel = mViewModel;
        boolean flag;
        if(baseViewModel != null)
            flag = true;
        else
            flag = false;
        if(flag)
        {
            // With no retry action the click is dropped; the position argument, 1 from mCallback6,
            // is never read.
            Function0<Unit> function0 = baseViewModel.getRetryAction();
            boolean flag1 = false;
            if(function0 != null)
                flag1 = true;
            if(flag1)
            {
                function0.invoke();
            }
        }
    }

    @Override
    public void setViewModel(BaseViewModel mViewModel)
    {
        this.mViewModel = mViewModel;
        synchronized(this)
        {
            // Bit 4 is in both masks 13 (1|4|8) and 14 (2|4|8), so a new view model refreshes
            // visibility and message together.
            mDirtyFlags = 4L | mDirtyFlags;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onCountChanged(int positionStart)
    {
        // Only a third argument of 0 marks bit 1 and reports a change; any other value leaves the
        // flags alone and returns false.
        if(positionStart == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = 1L | mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int positionStart)
    {
        switch(localFieldId)
        {
        default:
            return false;

        case 0:
            return onCountChanged(positionStart);

        case 1:
            break;
        }
        return onTitleChanged(positionStart);
    }

    public final boolean onTitleChanged(int positionStart)
    {
        if(positionStart == 0)
        {
            synchronized(this)
            {
                mDirtyFlags = 2L | mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long l = 0L;
        synchronized(this)
        {
            // Reading and clearing under the lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being wiped.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel mViewModel = this.mViewModel;
        int i = 0;
        String s = null;
        if((15L & l) != 0L)
        {
            if((13L & l) != 0L)
            {
                LiveData liveData;
                if(mViewModel != null)
                    liveData = mViewModel.getNoDataVisibility();
                else
                    liveData = null;
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE, so the container shows by default.
                i = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            }
            if((l & 14L) != 0L)
            {
                LiveData liveData1;
                if(mViewModel != null)
                    liveData1 = mViewModel.getNoDataMessage();
                else
                    liveData1 = null;
                updateLiveDataRegistration(1, liveData1);
                if(liveData1 != null)
                    s = (String)liveData1.getValue();
            }
        }
        // The callback object never changes, so it is attached only on a full rebind (bit 8).
        if((l & 8L) != 0L)
            retryButton.setOnClickListener(mCallback6);
        if((l & 13L) != 0L)
            container.setVisibility(i);
        if((l & 14L) != 0L)
            TextViewBindingAdapter.setText(messageText, s);
    }

    @Override
    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
