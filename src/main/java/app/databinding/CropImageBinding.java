package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.privevex.imagecropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {
    public final ToolbarScreenBinding headerInclude;
    public final CropImageView cropView;


    /**
     * The header include gets its containing binding set to this binding when present. cropImageView is stored as
     * cropView.
     */
    public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarScreenBinding includeHeaderView
            , CropImageView cropImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = includeHeaderView;
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        this.cropView = cropImageView;
    }
}
