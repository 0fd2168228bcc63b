/*
 * Concrete binding for the question card that shows the question count as text. setQuestionCount
 * stores the value, marks bit 1 and schedules a rebind, while invalidateAll marks bit 8.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, writes
 * the count into questionCountText. The web view is mapped for callers and is not updated here.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quiz.ids.ViewIds;

import com.quaralix.student.quiz.view.NestedWebView;

/**
 * Web view binding for question web view.
 */
public class QuestionWebViewBinding extends CardQuestionsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();

        // Only the web view is found by id. Slots 0 and 1, the card and the count text, are found
        // by mapBindings from their binding tags, which the constructor clears afterwards.
        viewsWithIds.put(ViewIds.wvQuestion, 2);
    }

    public QuestionWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private QuestionWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (NestedWebView) bindings[2]);

        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.cardLayout.setTag(null);
        this.questionCountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer ruestionDec = this.questionCount;
        String questionCountString2 = null;
        // Mask 9 joins bit 1 from setQuestionCount and bit 8 from invalidateAll.
        long questionCountLong = flags & 9L;

        if (questionCountLong != 0L) {
            // safeUnbox turns a null count into 0, so an unset count shows "0", while
            // setQuestionCount(12) shows "12".
            questionCountString2 = String.valueOf(ViewDataBinding.safeUnbox(ruestionDec));
        }

        if (questionCountLong != 0L) {
            TextViewBindingAdapter.setText(this.questionCountText, questionCountString2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
