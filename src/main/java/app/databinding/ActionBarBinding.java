/*
 * Abstract data-binding base for a layout that includes four other layouts, each exposed as a
 * nested binding in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final AppBarBinding buttonBarBinding;

    public final RecyclerViewBinding headerBinding;

    public final HeaderItemBinding footerBinding;

    public final ButtonLayoutBinding progressBinding;

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding buttonBarBinding, RecyclerViewBinding headerBinding, HeaderItemBinding footerBinding, ButtonLayoutBinding progressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBarBinding = buttonBarBinding;
        // Any include may be null; each non-null one is passed to setContainedBinding so that
        // rebind requests it makes are routed up to this binding.
        if(buttonBarBinding != null) {
            setContainedBinding(buttonBarBinding);
        }
        this.headerBinding = headerBinding;
        if(headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.footerBinding = footerBinding;
        if(footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        this.progressBinding = progressBinding;
        if(progressBinding != null) {
            setContainedBinding(progressBinding);
        }
    }

}
