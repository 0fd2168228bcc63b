/*
 * Binds a chat message layout to a ChatModel, showing messageText only when the model's message is
 * non-empty. The constructor maps seven views into an array, hands them to the parent, tags the
 * root with this binding and calls invalidateAll. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the same
 * lock. Bit 0x1 means a new model and bit 0x2 means a full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.models.ChatModel;

public class ChatMessageBinding extends app.databinding.MessageReceivedBinding {
    /**
     * Written by setModel before its dirty bit is set, and read by executeBindings outside the
     * lock.
     */
    public ChatModel mModel;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = null;
        sIncludes = local_includes;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here; they hold the root layout and messageText, whose tags the constructor clears.
        sViewsWithIds.put(in.privevex.student.R.id.text_user_name, 2);
        sViewsWithIds.put(in.privevex.student.R.id.guideline, 3);
        sViewsWithIds.put(in.privevex.student.R.id.llBody, 4);
        sViewsWithIds.put(in.privevex.student.R.id.txtAttachmentName, 5);
        sViewsWithIds.put(in.privevex.student.R.id.text_message_time, 6);
    }

    public ChatMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must be one more than the highest slot used (6), or that view has no
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the two views read from slots 0 and 1 leaves their tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        // Storing this binding on the root lets the binding be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings applies the visibility even
        // before any model is set.
        invalidateAll();
    }
    /**
     * Marks every binding expression dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; 0x2 alone is
                // enough to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if this binding still has changes to apply
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable ChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-refresh bit, so calling setModel before the first
            // bind does not cancel it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setModel that runs after this
        // point marks the binding dirty again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatModel Model = mModel;
        java.lang.String ModelName = null;
        int ModelNameBooleanInt = 0;

        // Mask 0x3 covers both the model bit and the full-refresh bit, so the visibility is
        // recomputed after either. Example: with a null model the message read is null, isEmpty is
        // true and messageText becomes GONE; with the message "hi" it stays at 0 and is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(Model.message)
                boolean ModelNameEmpty = TextUtils.isEmpty(Model != null ? Model.message : ModelName);
                if ((dirtyFlags & 0x3L) != 0) {
                    // records which branch of the visibility expression was taken
                    dirtyFlags |= ModelNameEmpty ? 0x8L : 0x4L;
                }
                // read TextUtils.isEmpty(Model.message) ? View.GONE : View.VISIBLE
                if (ModelNameEmpty) {
                    // The variable starts at 0, which is View.VISIBLE. So a non-empty message shows
                    // messageText and an empty or null one hides it.
                    ModelNameBooleanInt = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageText.setVisibility(ModelNameBooleanInt);
        }
    }
}
