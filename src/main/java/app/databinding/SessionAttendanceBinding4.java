/*
 * Shows one session's attendance details in a card. setSessionData(), also reached through
 * setVariable() with id 153, stores the SessionsAttendancePojo, sets bit 0x1, announces property
 * 153 and requests a rebind. executeBindings() then reads the topic, faculty names, date and
 * timing from the pojo. It writes them into five text views whenever bit 0x1 or the initial bit
 * 0x2 is set. The remaining views are only looked up by id and handed to
 * SessionAttendanceBinding3, with no expressions bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class SessionAttendanceBinding4 extends SessionAttendanceBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These nine ids take slots 6 to 14. Slot 0 holds the card and slots 1 to 5 hold the five
        // bound text views.
        sViewsWithIds.put(R.id.layoutResult, 6);
        sViewsWithIds.put(R.id.layoutClassParticipant, 7);
        sViewsWithIds.put(R.id.imgSingleParticipant, 8);
        sViewsWithIds.put(R.id.lnrTwoStar, 9);
        sViewsWithIds.put(R.id.imgTwoStarOne, 10);
        sViewsWithIds.put(R.id.imgTwoStarTwo, 11);
        sViewsWithIds.put(R.id.tvMarks, 12);
        sViewsWithIds.put(R.id.ic_action_expand, 13);
        sViewsWithIds.put(R.id.layout_session_detail, 14);
    }
    // views
    public final TextView mTopic;
    public final TextView mFacultyName;
    public final TextView mAssFacultyName;
    // status bits
    public long mDirtyFlags = -1L;

    public SessionAttendanceBinding4(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SessionAttendanceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is used because the pojo is a plain variable, not an observed
        // field, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (ExpandableLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared on the views this binding writes to, once each one is stored.
        this.cardView.setTag(null);
        this.mTopic = (TextView) bindings[3];
        this.mTopic.setTag(null);
        this.mFacultyName = (TextView) bindings[4];
        this.mFacultyName.setTag(null);
        this.mAssFacultyName = (TextView) bindings[5];
        this.mAssFacultyName.setTag(null);
        this.topicView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial dirty state, so the first executeBindings() pass writes every bound text view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit and setSessionData raises 0x1. executeBindings() tests the mask 0x3, so
                // either bit causes a full refresh of all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 153 is accepted. Any other id returns false, so the caller knows this layout has
        // no such variable. A value of another type throws ClassCastException.
        if (153 == variableId) {
            setSessionData((SessionsAttendancePojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSessionData(SessionsAttendancePojo SessionData) {
        // The field is written before the flag is raised, so an executeBindings() that sees the flag also reads
        // this value.
        this.sessionData = SessionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 153 is the same id that setVariable() accepts, so property listeners and the variable
        // lookup agree.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setSessionData() call that lands
            // during the writes raises 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so a null sessionData writes null into all five text views
        // rather than leaving them untouched.
        java.lang.String sessionDataSessionTimingJavaLangStringNull = null;
        // The field is read once into a local, so both blocks below work on the same object even
        // if the setter runs meanwhile.
        in.privevex.models.SessionsAttendancePojo sessionData = this.sessionData;
        java.lang.String sessionDataFacultyNameJavaLangString = null;
        java.lang.String sessionDataAssFacultyNameJavaLangString = null;
        java.lang.String sessionDataTopicJavaLangString = null;
        java.lang.String sessionDataSessionDateJavaLangString = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the texts
        // are written. After setSessionData() the flags are 0x1, and 0x1 & 0x3 is 1, so the texts
        // are written again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sessionData != null) {
                    // read sessionData.sessionTiming
                    sessionDataSessionTimingJavaLangStringNull = sessionData.getSessionTiming();
                    // read sessionData.facultyName
                    sessionDataFacultyNameJavaLangString = sessionData.getFacultyName();
                    // read sessionData.assFacultyName
                    sessionDataAssFacultyNameJavaLangString = sessionData.getAssFacultyName();
                    // read sessionData.topic
                    sessionDataTopicJavaLangString = sessionData.getTopic();
                    // read sessionData.sessionDate
                    sessionDataSessionDateJavaLangString = sessionData.getSessionDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTopic, sessionDataTopicJavaLangString);
            TextViewBindingAdapter.setText(this.mFacultyName, sessionDataFacultyNameJavaLangString);
            TextViewBindingAdapter.setText(this.mAssFacultyName, sessionDataAssFacultyNameJavaLangString);
            TextViewBindingAdapter.setText(this.topicView, sessionDataSessionDateJavaLangString);
            TextViewBindingAdapter.setText(this.timeView, sessionDataSessionTimingJavaLangStringNull);
        }
    }
}
