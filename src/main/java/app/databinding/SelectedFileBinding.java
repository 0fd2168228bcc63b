/*
 * Provides the abstract binding for a selected-file card. It keeps a check box, an image and a
 * name view as final fields, and holds the current StudentSubmitLpFilePojo in mFile, which
 * subclasses set through setFile().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

public abstract class SelectedFileBinding extends ViewDataBinding {

    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView image;
    public final android.widget.TextView name;
    // variables
    public StudentSubmitLpFilePojo mFile;

    /**
     * Binds an inflated view against card_show_selected_file_horizontal with the default
     * component. The cast fails if that layout's binding has another type.
     */
    public static SelectedFileBinding bind(View view)
    {
            return
(SelectedFileBinding)
ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_show_selected_file_horizontal
        );
    }
    public SelectedFileBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.ImageView image
        , android.widget.TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
        this.name = name;
    }
    public abstract void setFile(StudentSubmitLpFilePojo File);
}
