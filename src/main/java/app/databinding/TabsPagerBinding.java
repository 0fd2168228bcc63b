package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The type Tabs pager binding.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {

    /**
     * The Left button.
     */
    public final Button leftButton;
    /**
     * Each view field is final and assigned once in the constructor. It keeps the view found at
     * inflation for the binding's lifetime.
     */
    public final Button rightButton;
    public final LinearLayout buttonContainer;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * Instantiates a new Tabs pager binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param leftButton       the left button
     * @param rightButton      the right button
     * @param buttonContainer  the button container
     * @param viewPager        the view pager
     * @param tabLayout        the tab layout
     */
    public TabsPagerBinding(Object bindingComponent, View root, int localFieldCount, Button leftButton, Button rightButton, LinearLayout buttonContainer, ViewPager viewPager, TabLayout tabLayout) {
        // The concrete subclass passes these views in after mapBindings has found them. None is
        // checked for null here, so a null argument stays null in its field.
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonContainer = buttonContainer;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
