/*
 * Binds one attached-file card in a submission list and keeps its check box in step with the file
 * object's selected state. setSubmission stores the object, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. When either bit is set, executeBindings reads isSelected and updates
 * the check box only if its state differs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

public class SubmitFileItemBinding
  extends LpSubmissionImageCardBinding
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
    // Slots 2 and 3 come from these ids. Slot 1, the check box, comes from the layout's binding
    // tags, and slot 0 is the card.
    viewIds.put(R.id.ivImagesSelected, 2);
    sViewsWithIds.put(R.id.tvAttachFileName, 3);
  }

  public SubmitFileItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 4 slots: the card, the check box, the image and the file name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubmitFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (CheckBox)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
    checkBox.setTag(null);
    cardView = ((CardView)bindings[0]);
    cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a setter call during this pass sets
      // its bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    StudentSubmitLpFilePojo filePojo = mSubmission;
    boolean selected = false;
    // With a null object, selected stays false, so the box ends up unchecked.
    if ((dirtyFlags & 0x3) != 0L)
    {
      if (filePojo != null)
        selected = filePojo.isSelected();
    }
    // This if has no braces, so it governs the following if: the check box is compared and set
    // only when bit 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3) != 0L)

    if (checkBox.isChecked() != selected)
    {
      // For example, if the box is checked and isSelected returns false, setChecked(false) runs.
      // If both are true, no call is made.
      checkBox.setChecked(selected);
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
      // 2 alone passes the 0x3 test, so the first pass syncs the check box.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void setSubmission(StudentSubmitLpFilePojo filePojo)
  {
    // The object is stored before the bit is set, so the pass that sees the bit reads the new
    // object.
    mSubmission = filePojo;
    synchronized (this)
    {
      mDirtyFlags = (1L | mDirtyFlags);
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
}
