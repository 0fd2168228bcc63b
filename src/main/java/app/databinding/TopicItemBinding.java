/*
 * Binds a topic card to a TopicModel and routes taps on its close button to the presenter. Four
 * text views receive the topic's outcome description, name, session type and session number, the
 * last converted with String.valueOf. The constructor creates one ClickCallback listener, which
 * the first full bind attaches to btnClose. handleClick reads the presenter, position and topic
 * fields at tap time, so changes to them apply to the next tap without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.click.ClickCallback;
import app.coursecontent.details.CourseContentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopicItemBinding extends app.databinding.TopicBinding implements ClickCallback.ContentClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and reused on every bind, so the click target never changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mboundView0OnClickListener;
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public long mDirtyFlags = -1L;
    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = null;
        sIncludes = local_includes;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by id. Slots 0 to 5 are the card and the five views whose tags
        // the constructor clears.
        sViewsWithIds.put(in.privevex.student.R.id.view, 6);
        sViewsWithIds.put(in.privevex.student.R.id.label_session_number, 7);
        sViewsWithIds.put(in.privevex.student.R.id.label_sessionType, 8);
        sViewsWithIds.put(in.privevex.student.R.id.label_subtitle, 9);
    }

    public TopicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one more than the highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; the button at
        // slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.btnClose.setTag(null);
        this.tvTopicName.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvTopicTitleText.setTag(null);
        this.tvTopicTitle.setTag(null);
        this.tvDocName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mboundView0OnClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
    /**
     * Marks every binding expression dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it both attaches the listener and sets the texts on
                // the next bind.
                mDirtyFlags = 0x8L;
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
    public final void handleClick(int _internal_callbackId_9, android.view.View callbackArg_0) {


        // The fields are copied into locals once, so the null check and the call below see the
        // same presenter.
        CourseContentViewModel presenterJavaLangObjectNull = mPresenter;
        java.lang.Integer positionJavaLangObjectNull = mPosition;
        in.privevex.models.TopicModel topicJavaLangObjectNull = mTopic;

        boolean presenterJavaLangObjectNullBoolean = false;




        // Nothing happens when no presenter is set. Otherwise the topic and the unboxed position
        // are passed on; for example, a position of 2 calls onTopicClicked with the topic and 2.
        presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);
        if (presenterJavaLangObjectNullBoolean) {


            presenterJavaLangObjectNull.onTopicClicked(topicJavaLangObjectNull, positionJavaLangObjectNull.intValue());
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change made after this point is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        in.privevex.models.TopicModel topic = mTopic;
        int topicSessionNo = 0;
        java.lang.String topicTopicOutcomeDescription = null;
        java.lang.String topicSessionType = null;
        java.lang.String topicTopic_Name = null;
        java.lang.String TopicSessionNoJavaLangString = null;

        // Mask 0xa is the full-refresh bit 0x8 or bit 0x2. With a null topic the session number
        // stays 0, so tvDocName shows "0" and the other three texts are null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (topic != null) {
                    // read topic.sessionNo
                    topicSessionNo = topic.getSessionNo();
                    // read topic.topicOutcomeDescription
                    topicTopicOutcomeDescription = topic.getTopicOutcomeDescription();
                    // read topic.sessionType
                    topicSessionType = topic.getSessionType();
                    // read topic.Topic_Name
                    topicTopic_Name = topic.getTopic_Name();
                }


                // read String.valueOf(topic.sessionNo)
                TopicSessionNoJavaLangString = java.lang.String.valueOf(topicSessionNo);
        }
        // Only a full refresh attaches the listener, because the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClose.setOnClickListener(mboundView0OnClickListener);
        }
        // All four texts are set together, so they always reflect the same topic.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTopicName, topicTopicOutcomeDescription);
            TextViewBindingAdapter.setText(this.tvTopicTitleText, topicTopic_Name);
            TextViewBindingAdapter.setText(this.tvTopicTitle, topicSessionType);
            TextViewBindingAdapter.setText(this.tvDocName, TopicSessionNoJavaLangString);
        }
    }
}
