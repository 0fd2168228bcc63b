/*
 * Fills a dashboard event card from one event object. setLatestEvent stores the object, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings treats either bit as a
 * reason to reread every getter and rewrite all six views together. No ids are mapped, so all
 * seven slots come from the layout's binding tags, with slot 0 as the card.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.DashboardLatestEventsPojo;

public class DashboardEventBinding
  extends DashboardEventCardBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1L;

  public DashboardEventBinding(DataBindingComponent bindingComponent, View root)
  {
    // 7 slots: the card at 0 and six bound views at 1 to 6. None is looked up by id, because
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DashboardEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The cast order must match the superclass constructor's parameters, because the slot number
    // alone decides which field each view lands in.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[6], (ImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2], (CardView)bindings[0]);
    titleText.setTag(null);
    subtitleText.setTag(null);
    icon.setTag(null);
    dateText.setTag(null);
    timeText.setTag(null);
    countText.setTag(null);
    card.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DashboardLatestEventsPojo eventPojo = mLatestEvent;
    String eventName = null;
    String eventTime = null;
    String description = null;
    Uri userPicUri = null;
    String postedBy = null;
    String userPic = null;
    String date = null;
    // 0x3 is the event bit 0x1 plus the full-refresh bit 0x2. With a null event every local stays
    // null, so every text view is set to null.
    if ((dirtyFlags & 0x3) != 0L)
    {
      if (eventPojo != null)
      {
        eventName = eventPojo.getEventName();
        description = eventPojo.getDescription();
        userPic = eventPojo.getUserPic();
        date = eventPojo.getDate();
        String poster = eventPojo.getPostedby();
        eventTime = eventPojo.getEventTime();
        postedBy = poster;
      }
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      // The getter-to-view pairing is set here: titleText shows the date, dateText the poster, and
      // countText the event name.
      TextViewBindingAdapter.setText(titleText, date);
      TextViewBindingAdapter.setText(subtitleText, description);
      // Uri.parse runs only for a non-null string. Without a picture, setImageURI receives null.
      if (userPic != null)
        userPicUri = Uri.parse(userPic);
      icon.setImageURI(userPicUri);
      TextViewBindingAdapter.setText(dateText, postedBy);
      TextViewBindingAdapter.setText(timeText, eventTime);
      TextViewBindingAdapter.setText(countText, eventName);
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
      // 2 alone passes the 0x3 test, so the first pass after construction rewrites every view.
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
  public void setLatestEvent(DashboardLatestEventsPojo eventPojo)
  {
    // The view changes only when the next executeBindings sees bit 0x1.
    mLatestEvent = eventPojo;
    synchronized (this)
    {
      mDirtyFlags = (1L | mDirtyFlags);
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
}
