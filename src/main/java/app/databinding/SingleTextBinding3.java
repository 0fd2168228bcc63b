package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding whose only bound view is a text view that shows a link string.
 */
public class SingleTextBinding3 extends AssessmentRefLinkBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = null;
  }

  // state
  public long dirtyFlags = -1L;

  public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
    // The single slot, index 0, is cast to TextView and passed to the superclass as linkView
    // before its tag is cleared.
    super(bindingComponent, root, 0
        , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS)[0]
        );
    this.linkView.setTag(null);
    // tag the root view with this binding
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLink(String link) {
    this.link = link;
    synchronized(this) {
      // 0x1 marks the link as changed; executeBindings() writes it when either 0x1 or the reset bit 0x2 is set
      // (mask 0x3).
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, so the next pass writes the link even if setLink was
      // never called.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String link = this.link;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.linkView, link);
    }
  }
  /* flag mapping
      flag 0 (0x1L): link
      flag 1 (0x2L): null
    flag mapping end*/
}
