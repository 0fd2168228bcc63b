/*
 * Holds an image list and a delete image view for a layout, storing both after ViewDataBinding has
 * received the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView imdDelete;

    public final RecyclerView rvImages;

    public ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imdDelete
            , RecyclerView rvImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imdDelete = imdDelete;
        this.rvImages = rvImages;
    }
}
