/*
 * Binds a question rating layout whose only bound value is the question string, which is shown in
 * the heading TextView. setQuestion() stores the text and marks bit 0x1, invalidateAll() sets 0x2,
 * and executeBindings() writes the heading when either bit is set. The radio group, its five
 * buttons and the other views are only located by id and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.student.R;

public class QuestionRatingBinding extends MentorFeedbackBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 11; slots 0 and 1, the root and the heading, come from the
     * layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_mainContainer, 2);
        sViewsWithIds.put(R.id.txtViewQuestionHeading, 3);
        sViewsWithIds.put(R.id.txtViewOverAllPerformance, 4);
        sViewsWithIds.put(R.id.txtViewWeeklyPercentage, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rb_exceed, 7);
        sViewsWithIds.put(R.id.rb_above, 8);
        sViewsWithIds.put(R.id.rb_meet, 9);
        sViewsWithIds.put(R.id.rb_below, 10);
        sViewsWithIds.put(R.id.rb_need, 11);
    }

    public final LinearLayout rootLayout;
    public final TextView headingText;
    /**
     * Starts as -1 so pending work is reported until the constructor's invalidateAll() replaces it
     * with 0x2.
     */
    public long dirtyFlags = -1L;

    public QuestionRatingBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root, the heading and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuestionRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioGroup) bindings[6]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[11]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and heading tags are cleared once mapBindings has placed those views.
        rootLayout.setTag(null);
        this.headingText = (TextView) bindings[1];
        headingText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setQuestion(String Question) {
        // The text is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // also finds the new text.
        this.question = Question;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setQuestion() during the
        // pass marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String Question = this.question;

        // Example: after setQuestion() the flags are 0x1, and 0x1 & 0x3 is nonzero, so the heading
        // is written; a null question passes null as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headingText, Question);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, which the 0x3 mask in executeBindings() matches.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
