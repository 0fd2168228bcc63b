/*
 * Gives access to an objective entry row: number, details and display text views, an edit field,
 * add and minus images and a divider line, all found by id under a LinearLayout root. Nothing is
 * bound from data. invalidateAll sets bit 0x1 so hasPendingBindings reports work until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class ObjectiveItemBinding
  extends InputRowBinding
{
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // The seven ids fill slots 1 to 7. Slot 0 is the root layout.
    viewIds.put(R.id.txtViewObjectiveNumber, 1);
    sViewsWithIds.put(R.id.txtViewDetails, 2);
    sViewsWithIds.put(R.id.txtViewObjectiveShow, 3);
    sViewsWithIds.put(R.id.editTextObjective, 4);
    sViewsWithIds.put(R.id.imageViewMinus, 5);
    sViewsWithIds.put(R.id.imageViewAdd, 6);
    sViewsWithIds.put(R.id.viewLine, 7);
  }

  public ObjectiveItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 8 slots: the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ObjectiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The argument order follows the superclass constructor, not the slot numbers. For example,
    // slot 6 is passed before slot 5, and slot 2 before slot 1. Each cast must match the widget
    // type in the layout.
    super(bindingComponent, root, 0, (EditText)bindings[4], (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (View)bindings[7]);
    rootLayout = ((LinearLayout)bindings[0]);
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
    // With a local field count of 0, no change callbacks arrive to handle.
    return false;
  }
}
