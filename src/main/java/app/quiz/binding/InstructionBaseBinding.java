/*
 * Abstract data-binding base for an instruction layout that keeps the close icon, the instructions
 * container and the root layout as final fields, passing the binding component, root view and
 * local field count straight to ViewDataBinding.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InstructionBaseBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final LinearLayout instructionsLayout;
    public final RelativeLayout rootLayout;

    public InstructionBaseBinding(Object bindingComponent, View root, int localFieldCount, final ImageView closeIcon, final LinearLayout instructionsLayout, final RelativeLayout rootLayout, final TextView labelInstruction) {
        super(bindingComponent, root, localFieldCount);


        this.closeIcon = closeIcon;
        this.instructionsLayout = instructionsLayout;
        this.rootLayout = rootLayout;
    }

}
