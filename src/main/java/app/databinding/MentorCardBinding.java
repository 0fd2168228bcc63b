/*
 * Gives access to a mentor card's views: a header layout with an image, a label and the name text,
 * and an expandable remark layout holding the remark text, all found by id inside a CardView root.
 * Nothing is bound from data. invalidateAll sets bit 0x1 so hasPendingBindings reports work until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public class MentorCardBinding
  extends ExpandableHeaderBinding
{
  @Nullable
  public final CardView cardView;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // The six ids fill slots 1 to 6, and the card root occupies slot 0.
    viewIds.put(R.id.layoutMentorHeader, 1);
    sViewsWithIds.put(R.id.imgMentor, 2);
    sViewsWithIds.put(R.id.lblMentor, 3);
    sViewsWithIds.put(R.id.tvMentor, 4);
    sViewsWithIds.put(R.id.layoutRemark, 5);
    sViewsWithIds.put(R.id.tvRemarks, 6);
  }

  public MentorCardBinding(DataBindingComponent bindingComponent, View root)
  {
    // 7 slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MentorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments follow the superclass parameter order, so slot 2 comes first. Each cast must
    // match the widget type in the layout.
    super(bindingComponent, root, 0, (RoundedImageView)bindings[2], (RelativeLayout)bindings[1], (ExpandableLayout)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6]);
    cardView = ((CardView)bindings[0]);
    // The card's tag is cleared and the root is tagged with this binding, so a later lookup on the
    // root view returns this instance.
    cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing reads the flags, so a pass only resets them.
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
      // The single bit means a first pass is still owed.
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
