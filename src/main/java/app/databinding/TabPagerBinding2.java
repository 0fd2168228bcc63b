/*
 * Holds the views of a tabbed pager screen: an icon, a custom tab layout, a swipe-to-refresh
 * container, a view pager, and two included layouts for the empty and no-internet states. The
 * constructor stores every view in a final field and links each included binding that is present
 * to this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.utilities.CustomTabLayout;
import in.privevex.view.SingleSwipableViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CustomTabLayout pagerTabLayout;
    @NonNull
    public final LinearLayout screenLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefersh;
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final HeaderItemBinding vEmpty;
    @NonNull
    public final ButtonLayoutBinding vNoInternet;
    @NonNull
    public final SingleSwipableViewPager viewPager;

    /**
     * Arguments arrive by position from the subclass, so their order must match the order it
     * passes them in.
     */
    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgIcon
            , CustomTabLayout pagerTabLayout
            , LinearLayout screenLayout
            , SwipeRefreshLayout swipeRefersh
            , RelativeLayout tabLayout
            , HeaderItemBinding vEmpty
            , ButtonLayoutBinding vNoInternet
            , SingleSwipableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.pagerTabLayout = pagerTabLayout;
        this.screenLayout = screenLayout;
        this.swipeRefersh = swipeRefersh;
        this.tabLayout = tabLayout;
        this.vEmpty = vEmpty;
        // The field is assigned before the check, so a null argument is still stored, just without
        // being linked as a contained binding.
        ViewDataBinding emptyBinding = this.vEmpty;
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        this.vNoInternet = vNoInternet;
        ViewDataBinding noInternetBinding = this.vNoInternet;
        if (noInternetBinding != null) {
            setContainedBinding(noInternetBinding);
        }
        this.viewPager = viewPager;
    }
}
