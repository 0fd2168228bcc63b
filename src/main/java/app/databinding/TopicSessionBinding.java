/*
 * Binds a topic card whose title view shows a topic's session number as text. setTopic stores the
 * TopicModel and sets dirty bit 0x1, and invalidateAll sets bit 0x4. Whenever either bit is set,
 * executeBindings converts the number to a string. The session-number label is found by id and
 * gets no bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TopicModel;
import in.privevex.student.R;

public class TopicSessionBinding extends TopicBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The label fills slot 2; slot 0 is the card and slot 1 is the tagged title view, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.lable_sessionNo, 2);
    }

    public long dirtyFlags = -1L;

    public TopicSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopicSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);

        this.cardView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 together with the topic bit 0x1 forms mask 0x5, so a full refresh
                // rewrites the title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void setTopic(@Nullable TopicModel Topic) {
        // Stored before bit 0x1 is raised, so the next executeBindings reads the new topic.
        this.topic = Topic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a setTopic call during the update
        // schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String topicSessionNo = null;
        int sessionNo = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null topic is shown as "0" rather than left blank; a topic with session number
                // 12 is shown as "12".
                sessionNo = this.topic != null ? this.topic.getSessionNo() : 0;
                topicSessionNo = String.valueOf(sessionNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, topicSessionNo);
        }
    }
}
