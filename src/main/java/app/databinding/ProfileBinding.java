/*
 * Declares an abstract binding base for a screen with a text input between two icons, left, right
 * and bottom layouts, a scroll view, and five included bindings. The constructor stores the views
 * and registers each non-null include with setContainedBinding, so a rebind requested by an
 * include goes through this binding instead of being scheduled on its own. Subclasses supply
 * setInputText for the inputText value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ExpandableHeaderBinding firstItem;
    @NonNull
    public final ExpandableHeaderBinding secondItem;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InternshipFeedbackBinding2 thirdSection;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final HeaderItemBinding emptyBinding;
    @NonNull
    public final ButtonLayoutBinding noInternetBinding;
    /**
     * Starts null, and this class never assigns it, which leaves that to setInputText in a
     * subclass.
     */
    @Nullable
    public String inputText;

    /**
     * firstItem, secondItem and thirdSection may be null and are then just not registered. The
     * other includes are declared non-null but still pass through the same null check.
     */
    public ProfileBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull EditText editText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @Nullable ExpandableHeaderBinding firstItem, @Nullable ExpandableHeaderBinding secondItem, @NonNull NestedScrollView scrollView, @Nullable InternshipFeedbackBinding2 thirdSection, @NonNull LinearLayout layoutLeft, @NonNull RelativeLayout layoutLeft2, @NonNull LinearLayout layoutRight, @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutBottom2, @NonNull HeaderItemBinding emptyBinding, @NonNull ButtonLayoutBinding noInternetBinding) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // Each included layout is registered with this binding as its container
        this.firstItem = firstItem;
        ViewDataBinding firstBinding = this.firstItem;
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        this.secondItem = secondItem;
        ViewDataBinding secondBinding = this.secondItem;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        this.scrollView = scrollView;
        this.thirdSection = thirdSection;
        ViewDataBinding thirdBinding = this.thirdSection;
        if (thirdBinding != null) {
            setContainedBinding(thirdBinding);
        }
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutBottom = layoutBottom;
        this.emptyBinding = emptyBinding;
        ViewDataBinding emptyViewBinding = this.emptyBinding;
        if (emptyViewBinding != null) {
            setContainedBinding(emptyViewBinding);
        }
        this.noInternetBinding = noInternetBinding;
        ViewDataBinding noInternetViewBinding = this.noInternetBinding;
        if (noInternetViewBinding != null) {
            setContainedBinding(noInternetViewBinding);
        }
    }

    public abstract void setInputText(@Nullable String inputText);
}
