/*
 * Exposes the single image view of a text editor card and binds an existing view of the
 * card_text_editor layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class TextEditorCardBinding extends ViewDataBinding {
    public final ImageView image;


    public TextEditorCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static TextEditorCardBinding bind(View view) {
        // The cast assumes the binding found for this layout is of this type.
        return (TextEditorCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_text_editor);
    }
}
