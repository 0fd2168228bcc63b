/*
 * Abstract data binding base for a student group card with title, image, roll number, name and
 * section views. Subclasses implement setStudentGroup to bind a ViewStudentGroupLpModel, which the
 * public mStudentGroup field can hold.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public abstract class StudentGroupCardBinding extends ViewDataBinding {
    /**
     * Binds an already inflated view through the default binding component, passing the
     * card_learning_parameter_student_group layout id so the library picks the binding class for
     * that layout; the result is cast to this type.
     */
    public static StudentGroupCardBinding bind(View view) { return (StudentGroupCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_learning_parameter_student_group); }
    public StudentGroupCardBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlLpGroup, TextView studentGroupTitle, RoundedImageView studentImage, TextView tvLpRollNo, TextView tvLpStudentName, TextView tvLpStudentSection) {
        super(bindingComponent, root, localFieldCount);
        this.studentGroupTitle = studentGroupTitle;
        this.studentImage = studentImage;
        this.tvLpRollNo = tvLpRollNo;
        this.tvLpStudentName = tvLpStudentName;
        this.tvLpStudentSection = tvLpStudentSection;
    }
    public final TextView studentGroupTitle;
    public final RoundedImageView studentImage;
    public final TextView tvLpRollNo;
    public final TextView tvLpStudentName;
    public final TextView tvLpStudentSection;
    /**
     * Public and not final, so setStudentGroup implementations can store the model here for
     * executeBindings() to read.
     */
    public ViewStudentGroupLpModel mStudentGroup;
    public abstract void setStudentGroup(ViewStudentGroupLpModel studentGroup);
}
