/*
 * Typed holder for a submission image card with a checkbox, an image and a caption, exposing an
 * abstract setter for the submission variable and a bind(View) helper for views inflated from
 * card_student_lp_submission_image.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

public abstract class LpSubmissionImageCardBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ImageView imageView;

    public final TextView captionText;

    /**
     * Bound submission variable; null after construction, since this class never assigns it.
     */
    public StudentSubmitLpFilePojo mSubmission;

    public LpSubmissionImageCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        CheckBox checkBox,
        ImageView imageView,
        TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.captionText = captionText;
    }

    public abstract void setSubmission(StudentSubmitLpFilePojo submission);

    /**
     * The cast expects the view to come from the submission image card layout; the component used
     * is whatever default was set globally.
     */
    public static LpSubmissionImageCardBinding bind(View view) {
        return (LpSubmissionImageCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_lp_submission_image);
    }
}
