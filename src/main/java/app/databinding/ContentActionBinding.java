/*
 * Abstract data binding base for a title with primary and secondary buttons. Subclasses implement
 * setContent and setActionHandler, which receive a ContentModel and a ContentActionHandler. They
 * can keep these in the public mContent and mActionHandler fields for their bindings to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.content.download.ContentActionHandler;
import in.privevex.models.ContentModel;

public abstract class ContentActionBinding extends ViewDataBinding {
    public ContentActionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnPrimary, AppCompatButton btnSecondary, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvTitle = tvTitle;
    }
    public final AppCompatButton btnPrimary;
    public final AppCompatButton btnSecondary;
    public final TextView tvTitle;
    public ContentActionHandler mActionHandler;
    public ContentModel mContent;
    public abstract void setActionHandler(ContentActionHandler actionHandler);
    public abstract void setContent(ContentModel content);
}
