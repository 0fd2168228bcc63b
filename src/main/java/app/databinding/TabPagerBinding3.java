/*
 * Binding base for a tabbed pager screen. The constructor stores the CustomTabLayout and the
 * ViewPager passed in by subclasses, and the class holds no rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTabLayout pagerTab, ViewPager pagerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = pagerTab;
        this.viewPager = pagerView;
    }

}
