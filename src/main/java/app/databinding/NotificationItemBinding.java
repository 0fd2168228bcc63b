/*
 * Shows one notification row. setNotification stores the model, sets bit 0x1 and asks for a
 * rebind, and invalidateAll sets 0x2. On either bit, executeBindings copies the model's message
 * into titleText and its time into messageText. Only the divider at slot 3 is found by id: slots 1
 * and 2 are bound text views, and slot 0 is the LinearLayout container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.NotificationModel;
import in.privevex.student.R;

public class NotificationItemBinding
  extends NotificationCardBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // Only the divider is looked up by id. The other slots come from the layout's binding tags.
    viewIds.put(R.id.notification_divider, 3);
  }

  public NotificationItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 4 slots: container, two text views and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (View)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
    container.setTag(null);
    titleText.setTag(null);
    messageText.setTag(null);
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
    NotificationModel notificationModel = mNotification;
    String message = null;
    String time = null;
    // 0x3 is the model bit 0x1 plus the full-refresh bit 0x2. With a null model both locals stay
    // null, so both texts are set to null.
    if ((dirtyFlags & 0x3) != 0L)
    {
      if (notificationModel != null)
      {
        message = notificationModel.getNotificationMessage();
        time = notificationModel.getNotificationTime();
      }
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      // titleText receives the message and messageText receives the time.
      TextViewBindingAdapter.setText(titleText, message);
      TextViewBindingAdapter.setText(messageText, time);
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
      // 2 alone passes the 0x3 test, so the first pass fills both texts.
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
  public void setNotification(NotificationModel notificationModel)
  {
    // The model is stored before the bit is set, so the pass that sees the bit reads the new
    // model.
    mNotification = notificationModel;
    synchronized (this)
    {
      mDirtyFlags = (1L | mDirtyFlags);
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
}
