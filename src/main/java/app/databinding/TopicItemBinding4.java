/*
 * Binds one topic card. setTopic stores a TopicModel and marks the binding dirty, and
 * executeBindings reads seven of its properties and writes each into one text view. The topic is
 * not registered as an observable and onFieldChange always returns false, so edits inside the
 * model show only after setTopic is called again or the binding is invalidated. The other views
 * are found by id and handed to the base class without being written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.TopicModel;

public class TopicItemBinding4 extends TopicItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids occupy indexes 8 to 18 of the 19-slot bindings array. Indexes 1 to 7 are the seven texts
     * written in executeBindings, and index 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(in.privevex.student.R.id.container_fragment, 8);
        sViewsWithIds.put(in.privevex.student.R.id.cardView, 9);
        sViewsWithIds.put(in.privevex.student.R.id.label_session_num_des, 10);
        sViewsWithIds.put(in.privevex.student.R.id.label_Session_type, 11);
        sViewsWithIds.put(in.privevex.student.R.id.label_topic, 12);
        sViewsWithIds.put(in.privevex.student.R.id.txt_subtitle, 13);
        sViewsWithIds.put(in.privevex.student.R.id.txt_subject_outcome, 14);
        sViewsWithIds.put(in.privevex.student.R.id.txt_study_material, 15);
        sViewsWithIds.put(in.privevex.student.R.id.iv_fileIcon, 16);
        sViewsWithIds.put(in.privevex.student.R.id.btn_download, 17);
        sViewsWithIds.put(in.privevex.student.R.id.recyclerView, 18);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public TopicItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are set up. The 18 casts follow the base constructor's parameter
        // order, not the index order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[17]
            , (CardView) bindings[9]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
        );
        // Only the root and the seven written text views have their mapping tags cleared.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x4 is the invalidate-all bit and setTopic sets 0x1. The 0x5 mask in executeBindings accepts
     * either, and nothing here sets 0x2.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 87 is the id setTopic passes to notifyPropertyChanged; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 87 :
                setTopic((TopicModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setTopic(TopicModel Topic) {
        // Stores the model without updateRegistration, so it is read only when the next
        // executeBindings runs.
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setTopic during the update leaves a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sessionNo is an int that defaults to 0, so with a null topic subtitleText shows "0"
        // while the other six views get null.
        int topicSessionNo = 0;
        java.lang.String stringValueOfTopicSessionNo = null;
        java.lang.String topicCompetencyIds = null;
        java.lang.String topicSubjectOutComeIds = null;
        java.lang.String topicTpDisplayName = null;
        java.lang.String topicTopicOutcomeDescription = null;
        java.lang.String topicSessionType = null;
        java.lang.String topicTopic_Name = null;
        TopicModel topic = this.topic;

        if ((dirtyFlags & 0x5L) != 0) {



                if (topic != null) {
                    // read topic.competencyIds
                    topicCompetencyIds = topic.getCompetencyIds();
                    // read topic.subjectOutComeIds
                    topicSubjectOutComeIds = topic.getSubjectOutComeIds();
                    // read topic.sessionNo
                    topicSessionNo = topic.getSessionNo();
                    // read topic.tpDisplayName
                    topicTpDisplayName = topic.getTpDisplayName();
                    // read topic.topicOutcomeDescription
                    topicTopicOutcomeDescription = topic.getTopicOutcomeDescription();
                    // read topic.sessionType
                    topicSessionType = topic.getSessionType();
                    // read topic.Topic_Name
                    topicTopic_Name = topic.getTopic_Name();
                }


                // read String.valueOf(topic.sessionNo)
                stringValueOfTopicSessionNo = String.valueOf(topicSessionNo);
        }
        // The mapping from model to view does not follow the view names: tpDisplayName goes to
        // timeText, sessionNo to subtitleText, sessionType to dateText, Topic_Name to authorText,
        // topicOutcomeDescription to countText, subjectOutComeIds to statusText and competencyIds
        // to titleText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, topicTpDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, stringValueOfTopicSessionNo);
            TextViewBindingAdapter.setText(this.dateText, topicSessionType);
            TextViewBindingAdapter.setText(this.authorText, topicTopic_Name);
            TextViewBindingAdapter.setText(this.countText, topicTopicOutcomeDescription);
            TextViewBindingAdapter.setText(this.statusText, topicSubjectOutComeIds);
            TextViewBindingAdapter.setText(this.titleText, topicCompetencyIds);
        }
    }
}
