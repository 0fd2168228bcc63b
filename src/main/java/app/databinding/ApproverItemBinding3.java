/*
 * Binds one approver row to an approver object and a separate name string. The static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor hands those slots to
 * the base class. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later reads and clears the bits under the lock and rewrites only the text views
 * whose inputs changed. Bit 0x2 tracks the name, 0x4 the approver object, and 0x8 is the
 * full-refresh bit that invalidateAll sets, which every branch in executeBindings also tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.util.ErrorLogger;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.ApproversPojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class ApproverItemBinding3
  extends ApprovalRowBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    // Slots 4 to 16 come from these ids. Slots 0 to 3 are not listed, so mapBindings fills them
    // from the layout's binding tags: 0 is the card and 1 to 3 are the bound text views.
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    viewIds.put(R.id.linearList, 4);
    sViewsWithIds.put(R.id.viewLineApprovalStatus, 5);
    sViewsWithIds.put(R.id.frameLayout, 6);
    sViewsWithIds.put(R.id.imgViewPriorityApproval, 7);
    sViewsWithIds.put(R.id.linearImageAndTextView, 8);
    sViewsWithIds.put(R.id.imageViewFacultyProfile, 9);
    sViewsWithIds.put(R.id.txtViewApprovalStatus, 10);
    sViewsWithIds.put(R.id.relativeLayout, 11);
    sViewsWithIds.put(R.id.llApprovalMessage, 12);
    sViewsWithIds.put(R.id.etApprovalMessage, 13);
    sViewsWithIds.put(R.id.lineatLayout, 14);
    sViewsWithIds.put(R.id.imageViewTimer, 15);
    sViewsWithIds.put(R.id.txtViewApprovalTAT, 16);
  }

  public ApproverItemBinding3(DataBindingComponent bindingComponent, View root)
  {
    // 17 is the slot count, covering indices 0 to 16, and must stay above the highest slot used in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ApproverItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The cast order must match the superclass constructor's parameters. A slot number changed in
    // the static table has to be changed here too, or the wrong view reaches a field or the cast
    // fails.
    super(bindingComponent, root, 0, (CardView)bindings[0], (EditText)bindings[13], (FrameLayout)bindings[6], (RoundedImageView)bindings[9], (ImageView)bindings[15], (ImageView)bindings[7], (LinearLayout)bindings[8], (LinearLayout)bindings[4], (LinearLayout)bindings[14], (LinearLayout)bindings[12], (RelativeLayout)bindings[11], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[10], (TextView)bindings[16], (View)bindings[5]);
    cardView.setTag(null);
    statusText.setTag(null);
    subtitleText.setTag(null);
    titleText.setTag(null);
    // Tagging the root with this binding lets a later lookup on the root view return this
    // instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // its bit afresh and schedules another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ApproversPojo approverPojo = mApprover;
    String name = mApproverName;
    String scoreLabel = null;
    // 0xA is the name bit 0x2 plus the full-refresh bit 0x8. For example, after only
    // setApproverName the flags are 0x2, so this branch runs while the 0xC branches are skipped.
    if ((0xA & dirtyFlags) != 0L)
      scoreLabel = ErrorLogger.concat(name, "/100");
    String facultyName = null;
    String facultyMessage = null;
    // 0xC is the approver bit 0x4 plus 0x8. With a null approver both locals stay null.
    if ((dirtyFlags & 0xC) != 0L)
    {
      if (approverPojo != null)
      {
        facultyName = approverPojo.getFacultyFirstname();
        facultyMessage = approverPojo.getFacultyMessage();
      }
      // Formatting with "%s" turns a null first name into the text "null", so the title never
      // receives null.
      facultyName = String.format("%s", facultyName);
    }

    if ((dirtyFlags & 0xA) != 0L)
    {
      // The label is written only under the same mask that computed it, so a skipped computation
      // never overwrites the view with the initial null.
      TextViewBindingAdapter.setText(statusText, scoreLabel);
    }
    if ((dirtyFlags & 0xC) != 0L)
    {
      TextViewBindingAdapter.setText(subtitleText, facultyMessage);
      TextViewBindingAdapter.setText(titleText, facultyName);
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
      // Assigning 8 rather than OR-ing is enough, because 8 alone passes both the 0xA and 0xC
      // tests.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // This binding registers no observable fields, since its local field count is 0.
    return false;
  }

  @Override
  public void setApprover(ApproversPojo approverPojo)
  {
    // The value is stored before the bit is set, so any pass that sees the bit reads the new
    // object. The view changes only on the next executeBindings.
    mApprover = approverPojo;
    synchronized (this)
    {
      mDirtyFlags = (0x4 | mDirtyFlags);
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setApproverName(String name)
  {
    // Uses the same pattern as setApprover, but with bit 0x2, which only the 0xA branch tests.
    mApproverName = name;
    synchronized (this)
    {
      mDirtyFlags = (0x2 | mDirtyFlags);
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
}
