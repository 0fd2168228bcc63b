/*
 * Binds one learning-parameter card. setLearningParameter stores the model, marks bit 1 and queues
 * a rebind. executeBindings then copies the model's texts, colours, visibility and button drawable
 * into the card's views. The first pass after invalidateAll, marked by bit 2, also writes five
 * fixed label texts taken from string resources, each followed by a colon. The constructor casts
 * the 29-slot view array into the parent's fields, keeps the allocated-on text as its own field
 * and clears the tags on each bound view. The dirty mask is read and written only under the object
 * lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class LearningParameterItemBinding extends LearningParameterCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These id-only views go to slots 17 to 28. Slots 0 to 16 hold the root card and the views
        // that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_lp, 17);
        sViewsWithIds.put(R.id.mainLayout, 18);
        sViewsWithIds.put(R.id.llLpHeader, 19);
        sViewsWithIds.put(R.id.layoutLPType, 20);
        sViewsWithIds.put(R.id.tvLPType, 21);
        sViewsWithIds.put(R.id.tvReadStatus, 22);
        sViewsWithIds.put(R.id.ivLpExpand, 23);
        sViewsWithIds.put(R.id.llLPExpandDetails, 24);
        sViewsWithIds.put(R.id.tvTopic, 25);
        sViewsWithIds.put(R.id.ivSubType, 26);
        sViewsWithIds.put(R.id.tvStatus, 27);
        sViewsWithIds.put(R.id.viewLpTypeColor, 28);
    }

    public final TextView allocatedOnText;
    public long mDirtyFlags;

    public LearningParameterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: 0 to 16 for the root and bound views, and 17 to 28 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LearningParameterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Each cast must stay
        // aligned with the parent parameter at the same position, or a view ends up in the wrong
        // field.
        super(bindingComponent, root, 0,
                (RelativeLayout)bindings[17],
                (CardView)bindings[0],
                (ImageView)bindings[23],
                (ImageView)bindings[26],
                (LinearLayout)bindings[20],
                (ExpandableLayout)bindings[24],
                (RelativeLayout)bindings[19],
                (LinearLayout)bindings[18],
                (TextView)bindings[7],
                (TextView)bindings[12],
                (TextView)bindings[5],
                (TextView)bindings[21],
                (TextView)bindings[8],
                (TextView)bindings[13],
                (TextView)bindings[6],
                (TextView)bindings[10],
                (TextView)bindings[14],
                (TextView)bindings[2],
                (TextView)bindings[3],
                (TextView)bindings[4],
                (TextView)bindings[9],
                (TextView)bindings[22],
                (TextView)bindings[27],
                (TextView)bindings[11],
                (TextView)bindings[25],
                (TextView)bindings[16],
                (TextView)bindings[15],
                (View)bindings[28]);
        // All bits stay set until invalidateAll narrows the mask to bit 2.
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);

        // Slot 1 is kept in this class rather than in the parent; it receives the allocated-on
        // text.
        this.allocatedOnText = (TextView) bindings[1];
        this.allocatedOnText.setTag((Object)null);

        // Clears the tags on the bound views the parent holds, now that mapping is done.
        this.titleText.setTag((Object)null);
        this.subjectText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.remarksText.setTag((Object)null);
        this.teacherText.setTag((Object)null);
        this.typeText.setTag((Object)null);
        this.weightText.setTag((Object)null);
        this.scoreText.setTag((Object)null);
        this.percentText.setTag((Object)null);

        this.averageText.setTag((Object)null);

        this.rankText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.noteText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the mask in one locked step, so a bit set by a concurrent setter waits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StudentLearningParameterViewPojo mLearningParameter = this.mLearningParameter;
        // The locals start at null or 0. A null model therefore pushes null texts into the views,
        // colour 0 (fully transparent) into the two coloured texts, and 0 (View.VISIBLE) into
        // noteText's visibility.
        String allocatedOnAllocatedDateAllocatedTime = null;
        int learningParameterDeadlineColor = 0;
        int learningParameterIsViewMarks = 0;
        int learningParameterLpStatusColor = 0;
        String learningParameterLpTitle = null;
        String learningParameterSubjectName = null;
        String learningParameterMarks = null;
        String learningParameterFacultyName = null;
        String learningParameterAssFacultyName = null;
        String learningParameterTopic = null;
        String learningParameterDeadlineText = null;
        String learningParameterLpStatus = null;
        String learningParameterSubmissionBtnText = null;
        Drawable learningParameterSubmissionBtnColor = null;
        // Mask 3 accepts either the model bit (1) or the full-rebind bit (2). For example, mask 1
        // after a setter gives 1 & 3 = 1 and refreshes the model fields. The fixed labels further
        // down need bit 2.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            String learningParameterAllocatedTime = null;
            String learningParameterAllocatedDate = null;
            if (mLearningParameter != null) {
                learningParameterLpTitle = mLearningParameter.getLpTitle();
                learningParameterSubjectName = mLearningParameter.getSubjectName();
                learningParameterMarks = mLearningParameter.getMarks();
                learningParameterAllocatedTime = mLearningParameter.getAllocatedTime();
                // This int is used directly as a View visibility value for noteText below.
                learningParameterIsViewMarks = mLearningParameter.getIsViewMarks();
                learningParameterFacultyName = mLearningParameter.getFacultyName();
                learningParameterAssFacultyName = mLearningParameter.getAssFacultyName();
                learningParameterDeadlineColor = mLearningParameter.getDeadLineColor();
                learningParameterTopic = mLearningParameter.getTopic();
                learningParameterAllocatedDate = mLearningParameter.getAllocatedDate();
                learningParameterDeadlineText = mLearningParameter.getDeadlineText();
                learningParameterLpStatus = mLearningParameter.getLpStatus();
                learningParameterLpStatusColor = mLearningParameter.getLpStatusColor();
                learningParameterSubmissionBtnText = mLearningParameter.getSubmissionBtnText();
                learningParameterSubmissionBtnColor = mLearningParameter.getSubmissionBtnColor();
            }
            // Puts the label, date and time on three lines. String concatenation turns a missing
            // date or time into the text null.
            allocatedOnAllocatedDateAllocatedTime = this.allocatedOnText.getResources().getString(R.string.allocated_on)
                    + "\n" + learningParameterAllocatedDate + "\n" + learningParameterAllocatedTime;
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.allocatedOnText, allocatedOnAllocatedDateAllocatedTime);
            TextViewBindingAdapter.setText(this.statusText, learningParameterAssFacultyName);
            TextViewBindingAdapter.setText(this.remarksText, learningParameterDeadlineText);
            // Colours are raw int values from the model and go straight to setTextColor.
            this.remarksText.setTextColor(learningParameterDeadlineColor);
            TextViewBindingAdapter.setText(this.teacherText, learningParameterFacultyName);
            TextViewBindingAdapter.setText(this.typeText, learningParameterMarks);
            TextViewBindingAdapter.setText(this.weightText, learningParameterLpStatus);
            this.weightText.setTextColor(learningParameterLpStatusColor);
            TextViewBindingAdapter.setText(this.scoreText, learningParameterSubjectName);
            TextViewBindingAdapter.setText(this.percentText, learningParameterLpTitle);
            TextViewBindingAdapter.setText(this.averageText, learningParameterTopic);
            // The model's int is passed through as a visibility constant; for example, View.GONE
            // hides this text.
            this.noteText.setVisibility(learningParameterIsViewMarks);
            // SDK level is read but not used; the background is always set
            int buildSdkInt = Build.VERSION.SDK_INT;
            // A null drawable from the model removes the background.
            this.footerText.setBackground(learningParameterSubmissionBtnColor);
            TextViewBindingAdapter.setText(this.footerText, learningParameterSubmissionBtnText);
        }
        // Runs only on a pass that includes bit 2, that is, after invalidateAll. A setter alone
        // sets bit 1 and leaves these labels as they are. For example, mask 3 runs both blocks,
        // while mask 1 runs only the one above.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setText(super.titleText, super.titleText.getResources().getString(R.string.assFaculty) + ": ");
            TextViewBindingAdapter.setText(super.subjectText, super.subjectText.getResources().getString(R.string.deadline) + ": ");
            TextViewBindingAdapter.setText(super.dateText, super.dateText.getResources().getString(R.string.faculty) + ": ");
            TextViewBindingAdapter.setText(super.rankText, super.rankText.getResources().getString(R.string.marks) + ": ");
            TextViewBindingAdapter.setText(super.valueText, super.valueText.getResources().getString(R.string.submission) + ": ");
        }
    }

    @Override
    public void setLearningParameter(@Nullable StudentLearningParameterViewPojo mLearningParameter) {
        // The model is stored without registering an observer. Later changes inside the model do
        // not trigger a rebind; only calling this setter again does.
        super.mLearningParameter = mLearningParameter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the mask, so the next pass rewrites the model fields and the fixed
            // labels.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
