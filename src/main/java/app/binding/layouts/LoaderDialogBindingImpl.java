/*
 * Binds the loader dialog's percentage text to the view model's getPercentage() ObservableField.
 * Three bits drive it: 0x1 when that field changes (local field 0), 0x2 from setViewModel and 0x4
 * from invalidateAll. executeBindings uses the mask 0x7 for both the read and the write, so any
 * bit rereads the field and rewrites the text. The root layout and the progress bar are wired up
 * but not bound to any value.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.binding.ViewIds;
import app.viewmodel.BaseViewModel;

public class LoaderDialogBindingImpl extends LoaderDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar is looked up by id, into slot 2; the root and the percentage text fill
    // slots 0 and 1 through their tags.
    sViewsWithIds.put(ViewIds.progress_percentage, 2);
  }

  // state
  public long mDirtyFlags = -1L;

  public LoaderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoaderDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the single percentage registration.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (ProgressBar) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.percentageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // Variable id 3 selects the view model; any other id returns false.
      case 3:
        setViewModel((BaseViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = mViewModel;
    ObservableField<String> viewModelPercentage = null;
    String viewModelPercentageGet = null;

    // 0x7 covers all three bits, so every pass, whatever its cause, recomputes the text.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.getPercentage()
        viewModelPercentage = viewModel.getPercentage();
      }
      // This is called even with null, so slot 0 follows the current model's field; a null model
      // or field leaves the text set to null.
      updateRegistration(0, viewModelPercentage);

      if ((viewModelPercentage) != (null)) {
        // read viewModel.getPercentage().get()
        viewModelPercentageGet = viewModelPercentage.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.percentageText, viewModelPercentageGet);
    }
  }

  @Override
  public void setViewModel(@Nullable final BaseViewModel viewModel) {
    // The model is stored before 0x2 is flagged, so the rebind reads and registers the new model's
    // field.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    {
      notifyPropertyChanged(3);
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
      // This replaces the pending bits; 0x4 lies inside 0x7, so a full pass still rewrites the
      // text.
      mDirtyFlags = 0x4L;
    }
    {
      requestRebind();
    }  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the percentage field, the only registration this binding makes.
    switch (localFieldId) {
      case 0 :
        return onPercentageChanged(fieldId);
    }
    return false;
  }

  public final boolean onPercentageChanged(int fieldId) {
    // Only a whole-object change (BR._all) counts; returning true asks the base binding to rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
