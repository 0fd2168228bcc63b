/*
 * Pager adapter that serves fragments and page titles from two parallel lists filled by
 * addFragment. Each position indexes both lists, and the page count follows the fragment list.
 * addFragment does not call notifyDataSetChanged.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    /**
     * If the mask has bit value 2 set, the passed behavior is ignored. For example, mask 2 with
     * behavior 0 gives 1, and mask 0 with behavior 0 gives 0.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, int behavior, int defaultsMask) {
        // bit 2 of the mask selects the default behavior value 1
        super(fragmentManager, (defaultsMask & 2) != 0 ? 1 : behavior);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }


    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * Appends to both lists together so that fragments and titles stay at matching indexes and
     * getPageTitle(i) names getItem(i).
     */
    public final void addFragment(Fragment fragment, String title) {
        final ArrayList<Fragment> list = this.fragments;
        list.add(fragment);
        final ArrayList<String> list2 = this.titles;
        list2.add(title);
    }
}
