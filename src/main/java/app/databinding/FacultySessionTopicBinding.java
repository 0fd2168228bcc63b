/*
 * Binds a session-topic card: the card and its title are found by tag, and the remove checkbox is
 * found by id. On each rebind the title text is set from the session topic's getTopic value. The
 * sessionTopic object is read from the parent's field, and this class sets only bit 0x2 itself,
 * through invalidateAll. executeBindings reacts to either of the two mapped bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.FacultySessionTopicModel;
import in.privevex.student.R;

public class FacultySessionTopicBinding extends SessionTopicBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The checkbox is the only view found by id; it fills slot 2 and receives no bound value.
        sViewsWithIds.put(R.id.cbRemove, 2);
    }

    public final androidx.cardview.widget.CardView cardView;
    public long dirtyFlags = -1L;

    public FacultySessionTopicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FacultySessionTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[2], (TextView) bindings[1]);

        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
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
                // Bit 0x2 is the full-refresh bit in the flag mapping below; it forces the title
                // to be rewritten even if sessionTopic has not been marked.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being updated raises its bit again and is handled in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String requestTopic = null;
        FacultySessionTopicModel requestSessiontopic = this.sessionTopic;

        // Mask 0x3 covers the sessionTopic bit and the full-refresh bit. If sessionTopic is null,
        // the topic stays null and the title is given null text.
        if ((dirtyFlags & 0x3L) != 0 && requestSessiontopic != null) {
                requestTopic = requestSessiontopic.getTopic();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, requestTopic);
        }
    }
	/* flag mapping
        flag 0 (0x1L): sessionTopic
        flag 1 (0x2L): null
    flag mapping end*/
}
