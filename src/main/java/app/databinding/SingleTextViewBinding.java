/*
 * Exposes the root RelativeLayout and the message TextView of the single text view layout to
 * subclasses, which pass the views in through the constructor. bind() attaches this binding type
 * to an existing view through the default component and the single_textview layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class SingleTextViewBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView messageText;

    public static SingleTextViewBinding bind(View root) {
        return (SingleTextViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.single_textview);
    }

    public SingleTextViewBinding(Object c, View v, int i, RelativeLayout relativeLayout, TextView textView) {
        super(c, v, i);
        this.rootLayout = relativeLayout;
        this.messageText = textView;
    }
}
