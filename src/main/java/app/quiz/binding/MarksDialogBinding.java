/*
 * Declares the binding for a marks dialog. It keeps the OK button, close icon, root layout and two
 * text views for the total and obtained marks, plus the two mark strings that an implementation
 * writes into those views through the abstract setters.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class MarksDialogBinding extends ViewDataBinding {
    public final AppCompatButton okButton;
    public final ImageView closeIcon;
    public final RelativeLayout rootLayout;
    public final TextView totalMarksView;
    public final TextView obtainedMarksView;
    public String totalMarks;
    public String obtainedMarks;

    /**
     * Of the views passed in, the constructor keeps only the button, icon, layout and the two
     * value text views; it accepts the table, the three labels and the final view but does not
     * keep them.
     */
    public MarksDialogBinding(Object obj, View view, int localFieldCount, AppCompatButton btnOk, ImageView close, RelativeLayout layout, TableLayout table,
                                 TextView lblObtainedMarks, TextView lblTotalMarks, TextView lblViewMarks,
                                 TextView tvTotalMarks, TextView tvObtainedMarks, View v) {
        super(obj, view, localFieldCount);
        this.okButton = btnOk;
        closeIcon = close;
        rootLayout = layout;
        totalMarksView = tvTotalMarks;
        obtainedMarksView = tvObtainedMarks;
    }

    public abstract void setTotalMarks(String totalMarks);

    public abstract void setObtainedMarks(String obtainedMarks);

}
