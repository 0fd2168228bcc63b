/*
 * Binds the divider row layout. The constructor maps three views, clears their tags, creates the
 * root click callback and schedules a first pass through invalidateAll. executeBindings later
 * applies whatever the pending dirty bits ask for. Only bit 0x2 is ever set in this class, so each
 * full pass attaches the root click listener and clears the title text.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewIds;
import app.ui.click2.ClickListener;
import app.model.PagingDefaults;

public class DividerBindingImpl extends DividerBinding implements ClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the divider is looked up by id, into slot 2; mapBindings finds the root and the title
   * text, slots 0 and 1, from their tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 2);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  // listeners
  @NonNull
  public final View.OnClickListener mCallback1;

  // state
  public long mDirtyFlags = -1L;

  public DividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root RelativeLayout, 1 the title TextView and 2 the divider; the
    // private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // mapBindings has already used the binding tags on these views, so they are cleared here.
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // This must run after mCallback1 is assigned, because the 0x2 pass it schedules attaches that
    // listener to the root.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so setting a variable through this path always returns false and
    // never changes mViewModel.
    return false;
  }

  @Override
  public final void onItemClick(final int index, final View value) {
    // localize variables for thread safety
    final PagingDefaults viewModel = this.mViewModel;
    if (viewModel != null) {
      throw null;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock, so a bit set while this pass runs triggers a
    // later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PagingDefaults viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      throw null;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Only invalidateAll sets 0x2, so the listener is reattached on each full rebind.
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, (CharSequence) null);
    }
  }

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
      // The assignment replaces the initial -1L, and any other pending bits, with the single
      // full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    {
      requestRebind();
    }  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // This binding registers no observable fields (local field count 0), so no field change can
    // request a rebind.
    return false;
  }
}
