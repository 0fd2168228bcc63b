/*
 * Holds the views of a layout that embeds six included layouts, each with its own binding, next to
 * three linear layouts and a text label. The constructor stores each included binding and
 * registers it with the parent class as contained in this binding, then stores the plain views.
 * The order of the constructor's parameters, not the order of the fields, decides which argument
 * lands in which field. The class has no variables or rebinding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutsBinding extends ViewDataBinding {


    // views
    @NonNull
    public final app.databinding.BaseFormBinding includedThree;
    @NonNull
    public final app.databinding.RecyclerViewBinding includedFour;
    @NonNull
    public final app.databinding.HeaderItemBinding includedFive;
    @NonNull
    public final app.databinding.ButtonLayoutBinding includedSix;
    @NonNull
    public final app.databinding.AppBarBinding includedOne;
    @NonNull
    public final app.databinding.HorizontalRecyclerBinding2 includedTwo;
    @NonNull
    public final android.widget.LinearLayout layoutFirst;
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final android.widget.LinearLayout layoutThird;
    @NonNull
    public final android.widget.TextView textLabel;

    /**
     * Several arguments share a type, for example the three LinearLayouts, so a subclass that
     * passes them in the wrong order still compiles but fills the wrong fields.
     */
    public IncludedLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.AppBarBinding includedOne
        , app.databinding.HorizontalRecyclerBinding2 includedTwo
        , app.databinding.BaseFormBinding includedThree
        , android.widget.LinearLayout layoutFirst
        , android.widget.ImageView image3
        , android.widget.LinearLayout layoutSecond
        , android.widget.LinearLayout layoutThird
        , app.databinding.RecyclerViewBinding includedFour
        , android.widget.ImageView image1
        , android.widget.TextView textLabel
        , android.widget.TextView text3
        , android.view.View view3
        , app.databinding.HeaderItemBinding includedFive
        , app.databinding.ButtonLayoutBinding includedSix
        ) {
        // The local field count goes to ViewDataBinding as the number of observable fields this
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedOne = includedOne;
        // setContainedBinding links the included binding to this one as its container. The null
        // check skips that call when no binding was passed for this include.
        if(this.includedOne!= null) {
            setContainedBinding(includedOne);
        }
        this.includedTwo = includedTwo;
        if(this.includedTwo!= null) {
            setContainedBinding(includedTwo);
        }
        this.includedThree = includedThree;
        if(this.includedThree!= null) {
            setContainedBinding(includedThree);
        }
        // The plain views need no registration; only included bindings are linked as contained.
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.includedFour = includedFour;
        if(this.includedFour!= null) {
            setContainedBinding(includedFour);
        }
        this.textLabel = textLabel;
        this.includedFive = includedFive;
        if(this.includedFive!= null) {
            setContainedBinding(includedFive);
        }
        this.includedSix = includedSix;
        if(this.includedSix!= null) {
            // Each of the six includes gets the same null check and registration, so adding an
            // include means repeating this pair of steps.
            setContainedBinding(includedSix);
        }
    }

}
