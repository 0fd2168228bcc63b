/*
 * Abstract binding for a screen with an included toolbar above a ViewPager and a TabLayout. It
 * stores the three in public final fields and registers the toolbar binding as contained by this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabs;
    public final ToolbarScreenBinding toolbarBinding;

    /**
     * A null toolbar binding is stored but not registered, so callers must check toolbarBinding
     * before using it.
     */
    public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarScreenBinding toolbarBinding, ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Links the included toolbar binding back to this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.pager = pager;
        this.tabs = tabs;
    }
}
