/*
 * Pager adapter over two parallel lists that the caller fills directly: fragments[i] is the page
 * and titles[i] is its tab label, so both lists need the same length.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // -1 equals POSITION_NONE, so every notifyDataSetChanged makes the pager drop and recreate
        // all pages instead of keeping the existing fragments.
        return -1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
