/*
 * Abstract view holder for a card-based input form with three edit texts for remark, subject and
 * topic, plus three text input layouts. The constructor receives the form's views in an order
 * unrelated to the field order. It copies the card, the three input layouts and the three edit
 * texts into public final fields. Nothing here observes data or rebinds; a subclass supplies the
 * views and the binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding2 extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutThird;
    @NonNull
    public final android.widget.EditText editRemark;
    @NonNull
    public final android.widget.EditText editSubject;
    @NonNull
    public final android.widget.EditText editTopic;

    /**
     * The three edit texts are adjacent and of the same type, as are the three input layouts. A
     * subclass that passes them out of order compiles but binds editRemark, editSubject and
     * editTopic to the wrong views.
     */
    public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabSecond
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabThird
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFourth
        , android.widget.EditText editRemark
        , android.widget.EditText editSubject
        , android.widget.EditText editTopic
        , android.widget.ImageView icon
        , android.widget.LinearLayout layoutActionsContainer
        , android.widget.LinearLayout layoutInputContainer
        , androidx.cardview.widget.CardView cardContainer
        , android.widget.TextView labelTitle
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , com.google.android.material.textfield.TextInputLayout inputLayoutThird
        , android.widget.TextView textRemarkAdd
        ) {
        // The local field count goes to ViewDataBinding as the number of observable fields this
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields, so the view references cannot change after construction.
        this.cardContainer = cardContainer;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.editRemark = editRemark;
        this.editSubject = editSubject;
        this.editTopic = editTopic;
    }

}
