/*
 * Holds the views of one rated feedback question: a radio group with five rating buttons and three
 * text views, all supplied by concrete bindings through the constructor. The question text is kept
 * in a public field, and subclasses must implement setQuestion, which is how callers pass the text
 * in. This class never reads that field or touches the views after storing them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one rated question of the mentor feedback: the rating radio group and the question texts.
 */
public abstract class MentorFeedbackBinding2 extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public String question;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioButton rbAbove;
    public final android.widget.RadioButton rbBelow;
    public final android.widget.RadioButton rbExceed;
    public final android.widget.RadioButton rbMeet;
    public final android.widget.RadioButton rbNeed;
    public final android.widget.LinearLayout rlMainContainer;
    public final android.widget.TextView txtViewOverAllPerformance;
    public final android.widget.TextView txtViewQuestionHeading;
    public final android.widget.TextView txtViewWeeklyPercentage;

    public MentorFeedbackBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.RadioGroup radioGroup,
            android.widget.RadioButton rbAbove,
            android.widget.RadioButton rbBelow,
            android.widget.RadioButton rbExceed,
            android.widget.RadioButton rbMeet,
            android.widget.RadioButton rbNeed,
            android.widget.LinearLayout rlMainContainer,
            android.widget.TextView txtViewOverAllPerformance,
            android.widget.TextView txtViewQuestionHeading,
            android.widget.TextView txtViewWeeklyPercentage) {
        // The fields are assigned only after the superclass constructor has received the root and
        // the local field count.
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.rbAbove = rbAbove;
        this.rbBelow = rbBelow;
        this.rbExceed = rbExceed;
        this.rbMeet = rbMeet;
        this.rbNeed = rbNeed;
        this.rlMainContainer = rlMainContainer;
        this.txtViewOverAllPerformance = txtViewOverAllPerformance;
        this.txtViewQuestionHeading = txtViewQuestionHeading;
        this.txtViewWeeklyPercentage = txtViewWeeklyPercentage;
    }

    /**
     * Each subclass decides whether setting the question also stores it in the field and schedules
     * a rebind.
     */
    public abstract void setQuestion(String value);
}
