package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

/**
 * Base of the file_layout binding (SubmittedFileBinding): the file's picture, its remove button
 * and its name, bound from one StudentSubmitLpFilePojo.
 */
public abstract class FileBindingBase extends ViewDataBinding {
    public final ImageView fileImage;
    public final ImageView fileAction;
    public final TextView txtViewFileName;
    public StudentSubmitLpFilePojo fileItem;

    public FileBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView fileImage,
                           ImageView fileAction, TextView txtViewFileName) {
        super(bindingComponent, root, localFieldCount);
        this.fileImage = fileImage;
        this.fileAction = fileAction;
        this.txtViewFileName = txtViewFileName;
    }

    public abstract void setFileItem(StudentSubmitLpFilePojo item);

    public static FileBindingBase bind(View view) {
        return (FileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_layout);
    }
}
