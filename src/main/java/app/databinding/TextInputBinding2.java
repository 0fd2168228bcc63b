/*
 * Abstract base for a text-input layout. Its constructor takes two edit texts, two
 * TextInputLayouts and three text views, but forwards only the binding component, the root and the
 * local field count to ViewDataBinding, and the class declares no fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {

    public TextInputBinding2(Object bindingComponent, View root, int localFieldCount,
                             AppCompatEditText textInputInputEditText, AppCompatEditText textInputInputEditText1,
                             TextInputLayout textInputLayout,
                             TextInputLayout textInputLayout1, AppCompatTextView text,
                             AppCompatTextView appCompatTextView1,
                             AppCompatTextView appCompatTextView2
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
