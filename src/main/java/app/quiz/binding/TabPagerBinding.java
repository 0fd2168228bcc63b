/*
 * Holds the tab layout and view pager of an inflated layout so that callers can wire tabs to
 * pages. The frame layout passed to the constructor is not kept.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object obj, View view, int localFieldCount, FrameLayout layout, TabLayout tabLayoutQuiz, ViewPager vpTab) {
        super(obj, view, localFieldCount);
        this.tabLayout = tabLayoutQuiz;
        viewPager = vpTab;
    }

}
