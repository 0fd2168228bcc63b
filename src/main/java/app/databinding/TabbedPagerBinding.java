/*
 * Abstract holder for a tabbed pager layout whose LinearLayout container is exposed as a public
 * final field, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CustomTabLayout tabs, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
