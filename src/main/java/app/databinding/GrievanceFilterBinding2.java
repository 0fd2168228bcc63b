/*
 * Gives access to a grievance filter screen whose views are all found by id: a top bar, back and
 * reset buttons, start and end date fields, three expandable filter lists and an apply button.
 * There are no variables, so the flags only record that a pass is owed: invalidateAll sets bit 0x1
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.privevex.student.R;
import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterBinding2
  extends GrievanceFilterBinding
{
  @NonNull
  public final RelativeLayout rootLayout;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // These ids fill slots 1 to 9. Slot 0 is the root, which is taken separately in the
    // constructor.
    viewIds.put(R.id.layout_top_bar, 1);
    sViewsWithIds.put(R.id.btn_back_to_lp, 2);
    sViewsWithIds.put(R.id.btn_reset_filters, 3);
    sViewsWithIds.put(R.id.etStartDate, 4);
    sViewsWithIds.put(R.id.etEndDate, 5);
    sViewsWithIds.put(R.id.category_filter_list, 6);
    sViewsWithIds.put(R.id.status_filter_list, 7);
    sViewsWithIds.put(R.id.priority_filter_list, 8);
    sViewsWithIds.put(R.id.button_apply_filter, 9);
  }

  public GrievanceFilterBinding2(DataBindingComponent bindingComponent, View root)
  {
    // 10 slots: the root plus nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GrievanceFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each cast must match the widget type declared in the layout, or construction fails with a
    // ClassCastException. The cast order must follow the superclass constructor's parameters.
    super(bindingComponent, root, 0, (Button)bindings[2], (Button)bindings[9], (Button)bindings[3], (GrievanceFilterExpandableListItem)bindings[7], (TextInputEditText)bindings[4], (TextInputEditText)bindings[5], (RelativeLayout)bindings[1], (GrievanceFilterExpandableListItem)bindings[8], (GrievanceFilterExpandableListItem)bindings[6]);
    rootLayout = ((RelativeLayout)bindings[0]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound from data, so a pass only clears the flag. Returning inside the
      // synchronized block still releases the lock.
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
    // Returns true only between invalidateAll and the next executeBindings.
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With a local field count of 0, no change is ever reported.
    return false;
  }
}
