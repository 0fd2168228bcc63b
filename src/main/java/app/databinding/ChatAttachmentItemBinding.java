package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * Binds a chat message. Its text decides whether messageText is shown or gone.
 */
public class ChatAttachmentItemBinding extends CardMessageSentBinding {
  public app.chat.models.ChatModel mModel;

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 1 has no id entry here, but it is still read from the bindings array below.
    viewIdMap.put(R.id.guideline, 2);
    viewIdMap.put(R.id.llBody, 3);
    viewIdMap.put(R.id.txtAttachmentName, 4);
    viewIdMap.put(R.id.text_message_time, 5);
  }
  /**
   * Bit 0x1 means the model was replaced, and 0x2 means a full rebind from invalidateAll(). executeBindings() acts when
   * either bit is set (mask 0x3).
   */
  public long dirtyFlags = -1L;

  public ChatAttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ChatAttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.constraintlayout.widget.Guideline) bindings[2],
        (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.container.setTag(null);
    this.messageText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // executeBindings() tests 0x3, so this bit alone is enough to rebind every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(app.chat.models.ChatModel Model) {
    // onFieldChange() returns false, so the model is not observed. A later change to its name shows only after
    // another setModel or a full rebind.
    this.mModel = Model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  // No observable fields are bound in this layout.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  // Hides the message text when the model's message is empty.
  @Override
  public void executeBindings() {
    // Takes a snapshot and clears the flags under the lock. A setModel arriving during the pass
    // sets its bit again, and the next pass handles it.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.chat.models.ChatModel model = mModel;
    java.lang.String modelName = null;
    boolean androidTextUtilsIsEmptyModelName = false;
    int androidTextUtilsIsEmptyModelNameViewGoneViewVisible = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null model leaves modelName null. TextUtils.isEmpty treats null as empty, so the view is
      // hidden.
      if (model != null) {
        modelName = model.message;
      }


      androidTextUtilsIsEmptyModelName = android.text.TextUtils.isEmpty(modelName);
      if ((dirtyFlags & 0x3L) != 0) {
        if (androidTextUtilsIsEmptyModelName) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      androidTextUtilsIsEmptyModelNameViewGoneViewVisible = ((androidTextUtilsIsEmptyModelName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.messageText.setVisibility(androidTextUtilsIsEmptyModelNameViewGoneViewVisible);
    }
  }
}
