/*
 * Binds a MediaInfo to a card with three text views and two buttons whose clicks call a
 * MediaListViewModel. setItem() and setListener() store their value, set a flag bit and request a
 * rebind. executeBindings() snapshots and clears the flags, copies the course name, media link and
 * topic name into the text views, and attaches the click listeners when bit 0x4 is set. Clicks
 * arrive in handleClick() with the id given to each ClickCallback, and handleClick() reads item
 * and listener at click time, so a listener change needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click.ClickCallback;
import offline.media.model.MediaInfo;
import app.tutorials.offline.MediaListViewModel;

public class ResultItemBinding extends ResultActionBinding implements ClickCallback.ContentClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    @NonNull
    public final CardView cardView;

    /**
     * Created once in the constructor and attached in executeBindings(); its id is 2, which
     * handleClick() maps to selectMedia().
     */
    public final View.OnClickListener positiveClickListener;

    /**
     * Has id 1, which handleClick() maps to updateMedia().
     */
    public final View.OnClickListener negativeClickListener;

    // 0x1: item changed, 0x2: listener changed, 0x4: click listeners not yet attached
    public long dirtyFlags = -1L;

    public ResultItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    /**
     * There are six slots: 0 is the card, 1 to 3 are the subtitle, title and value text views, 4
     * is the negative button and 5 is the positive button.
     */
    private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5], (Button) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built before invalidateAll() so they are in place for the first rebind, which attaches
        // them to the buttons.
        this.positiveClickListener = new ClickCallback(this, 2);
        this.negativeClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MediaInfo item = this.item;
        java.lang.String itemTopicName = null;
        java.lang.String itemMediaLink = null;
        java.lang.String itemCourseName = null;

        // Mask 0x5 reads the item on a new item or on the first full pass. A listener-only change
        // (0x2) skips it, and a null item leaves all three texts null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.topicName
                    itemTopicName = item.topicName;
                    // read item.mediaLink
                    itemMediaLink = item.mediaLink;
                    // read item.courseName
                    itemCourseName = item.courseName;
                }
        }
        // Click listeners are attached only on the pass after invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            this.positiveButton.setOnClickListener(this.positiveClickListener);
            this.negativeButton.setOnClickListener(this.negativeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The course name goes to the title, the media link to the subtitle and the topic name
            // to the value view.
            TextViewBindingAdapter.setText(this.titleView, itemCourseName);
            TextViewBindingAdapter.setText(this.subtitleView, itemMediaLink);
            TextViewBindingAdapter.setText(this.valueView, itemTopicName);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                MediaInfo item = this.item;
                boolean listenerJavaLangObjectNull = false;
                MediaListViewModel listener = this.listener;

                // A null listener makes the click do nothing; when the listener exists, the item
                // is passed to it even if it is null.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.updateMedia(item);
                }
                break;
            }
            case 2: {
                MediaInfo item = this.item;
                boolean listenerJavaLangObjectNull = false;
                MediaListViewModel listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.selectMedia(item);
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 set earlier are dropped; 0x4 alone
                // still passes the 0x5 text mask, so the texts are rebound too.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public void setItem(@Nullable MediaInfo item) {
        this.item = item;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MediaListViewModel listener) {
        this.listener = listener;
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
