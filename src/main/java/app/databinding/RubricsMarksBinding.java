/*
 * Binds a rubrics marks screen whose only tracked part is an included app bar, and keeps that
 * include in step with the parent. The constructor maps the root into three slots, passes them to
 * LayoutBaseBinding and calls invalidateAll. Every later pending check, invalidate and execute
 * also reaches headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class RubricsMarksBinding extends LayoutBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * 0x1 marks a change on the app bar include, and 0x2 comes from invalidateAll. The starting
   * value of -1 keeps everything pending until the constructor resets it.
   */
  public long mDirtyFlags = -1L;

  static {
    // The root (index 0) includes app_bar_layout_new into slot 1, and rubricsMarksContainer is
    // found by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"app_bar_layout_new"}, new int[]{1}, new int[]{R.layout.app_bar_layout_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rubricsMarksContainer, 2);
  }

  public RubricsMarksBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RubricsMarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (ToolbarBinding2) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]);
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeAppBar(int fieldId) {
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
    switch (localFieldId) {
      case 0:
        return onChangeAppBar(fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No view of this binding depends on the flags, so executing only clears them and then flushes
    // the included app bar.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    this.headerBinding.executePendingBindings();
  }
}
