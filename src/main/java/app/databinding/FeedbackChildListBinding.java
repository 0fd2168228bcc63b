/*
 * Binding base for a list child layout with one TextView: bind() attaches an already inflated view
 * to its binding using the default component and the feedback_child_list layout id, and the
 * constructor stores the label view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class FeedbackChildListBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    public static FeedbackChildListBinding bind(@NonNull View view) {
        return (FeedbackChildListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feedback_child_list);
    }

    public FeedbackChildListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView chidLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = chidLabel;
    }
}
