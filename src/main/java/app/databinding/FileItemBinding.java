/*
 * Holds the name text view of a file list item together with two model fields, and leaves to
 * subclasses how the submitted-file item reaches the views through setFileItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.CommonFileModel;
import in.privevex.models.StudentSubmitLpFilePojo;

public abstract class FileItemBinding extends ViewDataBinding {

    public final TextView nameView;

    /**
     * file and fileItem are separate public fields; nothing in this class keeps them in step.
     */
    public CommonFileModel file;

    public StudentSubmitLpFilePojo fileItem;


    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leadingIcon
            , ImageView trailingIcon
            , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setFileItem(StudentSubmitLpFilePojo item);
}
