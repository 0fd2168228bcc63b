/*
 * Gives access to a loading indicator layout: a progress bar, loader image and message text found
 * by id under a ConstraintLayout root. No data variables are bound. invalidateAll sets bit 0x1 so
 * hasPendingBindings reports work, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LoaderBinding
  extends ProgressImageBinding
{
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // The three ids fill slots 1 to 3. Slot 0 is the root layout.
    viewIds.put(R.id.progress_percentage, 1);
    sViewsWithIds.put(R.id.imgLoader, 2);
    sViewsWithIds.put(R.id.txtLoaderMessage, 3);
  }

  public LoaderBinding(DataBindingComponent bindingComponent, View root)
  {
    // 4 slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 2 is passed before slot 1, so the argument order follows the superclass constructor,
    // not the slot numbers.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (ProgressBar)bindings[1], (TextView)bindings[3]);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so the pass only resets the flag.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The single bit means a first pass is still owed after construction.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
