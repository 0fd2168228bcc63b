/*
 * Binds the empty-state layout to a BaseViewModel. The root's visibility follows
 * getEmptyVisibility(), the message text follows getMessage(), and the retry button runs
 * getRetryAction(). Each source of change sets one bit in mDirtyFlags: 0x1 for the message
 * LiveData, 0x2 for the visibility LiveData, 0x4 for a new view model and 0x8 for a full rebind.
 * executeBindings takes and clears the bits and refreshes only the views whose mask matches. The
 * two LiveData objects are registered as local fields 0 and 1, which is how onFieldChange knows
 * which bit to set.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.binding.ViewIds;
import app.ui.click2.ClickListener;
import app.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmptyStateBindingImpl extends EmptyStateBinding implements ClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is looked up by id, into slot 3; the root, the message and the button take
    // slots 0 to 2 through their tags.
    sViewsWithIds.put(ViewIds.ivNoData, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // listeners
  @NonNull
  public final View.OnClickListener mCallback3;

  // state
  public long mDirtyFlags = -1L;

  public EmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two LiveData registrations made in executeBindings, slots 0
    // and 1.
    super(bindingComponent, root, 2, (AppCompatButton) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
    this.retryButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 1);
    // This runs after mCallback3 exists because the 0x8 pass attaches that callback to the retry
    // button.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 is this layout's view model variable; any other id is reported as not handled by
    // returning false.
    switch (variableId) {
      case 2:
        setViewModel((BaseViewModel) variable);
        return true;
    }
    return false;
  }

  /**
   * Only one callback (id 1) targets this binding, so index is not read. Nothing happens when the
   * view model or its retry action is null.
   */
  @Override
  public final void onItemClick(final int index, final View value) {
    // localize variables for thread safety
    final BaseViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    Function0<Unit> viewModelRetryAction = null;
    boolean viewModelRetryActionJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // read viewModel.getRetryAction()
      viewModelRetryAction = viewModel.getRetryAction();
      viewModelRetryActionJavaLangObjectNull = (viewModelRetryAction) != (null);
      if (viewModelRetryActionJavaLangObjectNull) {


        viewModelRetryAction.invoke();
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyVisibility = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
    java.lang.Integer viewModelEmptyVisibilityGet = null;
    int viewModelEmptyVisibilityGetJavaLangObjectNullViewModelEmptyVisibilityGetGetViewVISIBLEViewVisibilityGone1 = 0;
    java.lang.String viewModelMessageGet = null;

    // Any of the four bits means at least one value has to be reread.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1 | 0x4 | 0x8, so the message is reread when its LiveData fires, when the model
      // changes or on a full rebind, but not when only the visibility changes.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getMessage()
          viewModelMessage = viewModel.getMessage();
        }
        // This is called even when the model is null, so slot 0 always tracks the current model's
        // message LiveData or nothing.
        updateLiveDataRegistration(0, viewModelMessage);

        if (viewModelMessage != null) {
          // read viewModel.getMessage().getValue()
          viewModelMessageGet = viewModelMessage.getValue();
        }
      }
      // 0xe is 0x2 | 0x4 | 0x8, the visibility counterpart of the 0xd block.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getEmptyVisibility()
          viewModelEmptyVisibility = viewModel.getEmptyVisibility();
        }
        updateLiveDataRegistration(1, viewModelEmptyVisibility);

        // A missing LiveData or a null value leaves the Integer null. safeUnbox turns that into 0,
        // which equals View.VISIBLE, so the empty state shows by default.
        if ((viewModelEmptyVisibility) != (null)) {
          // read viewModel.getEmptyVisibility().getValue()
          viewModelEmptyVisibilityGet = viewModelEmptyVisibility.getValue();
        }

        // read ViewDataBinding.safeUnbox(viewModel.getEmptyVisibility().getValue())
        viewModelEmptyVisibilityGetJavaLangObjectNullViewModelEmptyVisibilityGetGetViewVISIBLEViewVisibilityGone1 = ViewDataBinding.safeUnbox(viewModelEmptyVisibilityGet);
      }
    }
    // Only invalidateAll sets 0x8, so the click listener is attached on full rebinds only.
    if ((dirtyFlags & 0x8L) != 0) {

      this.retryButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.mboundView0.setVisibility(viewModelEmptyVisibilityGetJavaLangObjectNullViewModelEmptyVisibilityGetGetViewVISIBLEViewVisibilityGone1);
    }
    // The reads above use the same masks as these writes, so a view is written only when its value
    // was recomputed in this pass.
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
    }
  }

  @Override
  public void setViewModel(@Nullable final BaseViewModel viewModel) {
    // The model is stored before 0x4 is flagged, so the rebind that follows reads the new model
    // and re-registers its LiveData.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    {
      // Id 2 matches the case in setVariable and tells property observers that the view model
      // changed.
      notifyPropertyChanged(2);
      super.requestRebind();
    } }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the pending bits rather than adding to them; every mask in executeBindings
      // includes 0x8, so a full pass recomputes everything.
      mDirtyFlags = 0x8L;
    }
    {
      requestRebind();
    }  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The local field ids match the registration slots: 0 is the message and 1 is the visibility.
    // Returning true tells the base binding that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onMessageChanged(fieldId);
      case 1 :
        return onVisibilityChanged(fieldId);
    }
    return false;
  }

  public final boolean onMessageChanged(int fieldId) {
    // Only a whole-object change (BR._all) marks the message dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibilityChanged(int fieldId) {
    // This works the same way as onMessageChanged but sets 0x2, which the 0xe mask turns into a
    // visibility refresh.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
