/*
 * Binds a course content screen that includes an empty-state layout and a no-internet layout, next
 * to batch and semester labels and a recycler list. mapBindings fills six slots: 0 is the root, 1
 * and 2 are the included bindings, and 3 to 5 are views found by id. The binding has no variables
 * of its own. executeBindings, hasPendingBindings and invalidateAll each also act on the two
 * included bindings so they refresh with it. Change callbacks for local fields 1 and 0 set dirty
 * bits 0x2 and 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

public class CourseContentBinding
  extends IncludedRecyclerBinding
{
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    // Sized to the six binding slots. setIncludes at index 0 records that the root contains the
    // two included layouts, which are placed in slots 1 and 2.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes = includes;
    includes.setIncludes(0, new String[] { "view_empty", "view_no_internet" }, new int[] { 1, 2 }, new int[] { R.layout.view_empty, R.layout.view_no_internet });
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    viewIds.put(R.id.tvBatch, 3);
    sViewsWithIds.put(R.id.tvSemester, 4);
    sViewsWithIds.put(R.id.recyclerCourseContent, 5);
  }

  public CourseContentBinding(DataBindingComponent bindingComponent, View root)
  {
    // 6 slots: the root, two includes and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CourseContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A local field count of 2 reserves the observable field ids 0 and 1 that onFieldChange
    // handles.
    super(bindingComponent, root, 2, (RecyclerView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (HeaderItemBinding)bindings[1], (ButtonLayoutBinding)bindings[2]);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    // No view here reads the flags, so they are cleared without a snapshot and the included
    // bindings then run their own pending work.
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
    headerBinding.executePendingBindings();
    footerBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
        return true;
    }
    // The screen counts as pending if this binding or either included binding still has work.
    if (headerBinding.hasPendingBindings())
      return true;
    if (footerBinding.hasPendingBindings())
      return true;

    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 4 is the full-refresh bit. Both included bindings are invalidated too, so their views
      // refill in the same cycle.
      mDirtyFlags = 4L;
    }
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeEmptyViewModel(int fieldId)
  {
    // Only a change reported with field id 0 sets the bit and returns true. Any other id returns
    // false and leaves the flags alone.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags = (0x2 | mDirtyFlags);
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeNoInternetModel(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags = (0x1 | mDirtyFlags);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field 1 goes to the empty-view handler, 0 falls out of the switch into the no-internet
    // handler, and any other id returns false. For example, localFieldId 0 with fieldId 0 sets bit
    // 0x1 and returns true.
    switch (localFieldId)
    {
    default:
      return false;
    case 1:
      return onChangeEmptyViewModel(fieldId);
    case 0:
    }
    return onChangeNoInternetModel(fieldId);
  }
}
