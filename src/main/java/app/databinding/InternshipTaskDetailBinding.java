/*
 * Abstract binding for an internship task detail card with three icons, two sections, an editable
 * input and a label. bindView attaches it to a view that has already been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public abstract class InternshipTaskDetailBinding extends ViewDataBinding {

    public final EditText inputText;

    public final TextView labelText;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    /**
     * Arguments map by position: the first three images become iconFirst to iconThird, and the
     * first two layouts become sectionOne and sectionTwo.
     */
    public InternshipTaskDetailBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, EditText editText, TextView textView) {
        super(obj, view, i);
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.iconThird = imageView3;
        this.sectionOne = linearLayout;
        this.sectionTwo = linearLayout2;
        this.inputText = editText;
        this.labelText = textView;
    }

    /**
     * Binds with the default component, looked up by the card_student_internship_task_detail
     * layout id; the cast throws ClassCastException if that layout resolves to an unrelated
     * binding.
     */
    public static InternshipTaskDetailBinding bindView(View view) {
        return (InternshipTaskDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_internship_task_detail);
    }
}
