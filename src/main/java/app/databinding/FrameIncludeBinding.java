/*
 * Holds the views of a frame that shows content, an empty-details message, an included horizontal
 * recycler and an included no-internet view. The constructor stores each view and also registers
 * the bindings of both included layouts as contained in this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameIncludeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final HorizontalRecyclerBinding2 hRecycler;
    @NonNull
    public final TextView tvEmptyDetails;
    @NonNull
    public final ButtonLayoutBinding vNoInternet;

    public FrameIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout content
            , HorizontalRecyclerBinding2 hRecycler
            , TextView tvEmptyDetails
            , ButtonLayoutBinding vNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.hRecycler = hRecycler;
        // The included binding is registered only when it is present, so a null argument is stored
        // without linking any binding.
        ViewDataBinding recyclerBinding = this.hRecycler;
        if (recyclerBinding != null) {
            setContainedBinding(recyclerBinding);
        }
        this.tvEmptyDetails = tvEmptyDetails;
        this.vNoInternet = vNoInternet;
        ViewDataBinding noInternetBinding = this.vNoInternet;
        if (noInternetBinding != null) {
            setContainedBinding(noInternetBinding);
        }
    }
}
