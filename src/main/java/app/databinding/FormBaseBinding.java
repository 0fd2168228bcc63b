/*
 * Abstract base binding for a form-like layout. A subclass passes the views it found to this
 * constructor, which keeps the views it exposes in public final fields and links the four included
 * layout bindings to this one. The local field count goes straight to ViewDataBinding, which sizes
 * its observer slots from it. Only setText is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * The four binding fields hold included layouts. Unlike the plain views, they are bindings
     * with their own dirty state, so the constructor registers each one with setContainedBinding.
     */
    public final ExpandableHeaderBinding firstInclude;
    public final ExpandableHeaderBinding secondInclude;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final EditText inputField;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView counterText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView footerText;
    public final HeaderItemBinding emptyViewBinding;
    public final ButtonLayoutBinding noInternetBinding;
    /**
     * Public and never assigned here, so it holds null until a subclass writes it.
     */
    public String mText;
    /**
     * Arguments must come in the declared order, because many share a type; swapping two TextViews
     * would still compile but bind the wrong views.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableHeaderBinding firstInclude
        , ExpandableHeaderBinding secondInclude
        , Button primaryButton
        , Button secondaryButton
        , EditText inputField
        , android.widget.ImageView imgSelectedTemplate
        , android.widget.ImageView firstImage
        , android.widget.ImageView backButtonImage
        , android.widget.ImageView secondImage
        , android.widget.LinearLayout btnSelectDay
        , android.widget.LinearLayout layoutImage
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout layoutMainCalendarHeader
        , android.widget.RelativeLayout layoutImageLoader
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout formFooterLayout
        , android.widget.LinearLayout layoutLabel
        , android.widget.LinearLayout layoutSubmittedAnswerHolder
        , android.widget.RelativeLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout boardLoader
        , android.widget.TextView tvBoardCode
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView messageText
        , android.widget.TextView tvSelectedDays
        , android.widget.TextView counterText
        , android.widget.TextView labelText
        , android.widget.TextView tvDescription
        , android.widget.TextView tvMiddleOfBoardLoader
        , android.widget.TextView valueText
        , android.widget.TextView footerText
        , HeaderItemBinding emptyViewBinding
        , ButtonLayoutBinding noInternetBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        // setContainedBinding makes this binding the container of the include, so a rebind the
        // include requests is passed up to this binding. The same is done for each include right
        // after its field is set.
        setContainedBinding(this.firstInclude);
        this.secondInclude = secondInclude;
        setContainedBinding(this.secondInclude);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.counterText = counterText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.emptyViewBinding = emptyViewBinding;
        setContainedBinding(this.emptyViewBinding);
        this.noInternetBinding = noInternetBinding;
        setContainedBinding(this.noInternetBinding);
    }
    /**
     * Each subclass supplies the setter for the Text variable, so callers can update it through
     * this base type without knowing the concrete binding.
     */
    public abstract void setText(String Text);
}
