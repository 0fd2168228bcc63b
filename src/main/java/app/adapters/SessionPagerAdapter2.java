/*
 * Feeds a ViewPager: page i is fragments[i] and its tab label is titles[i], so callers must fill
 * both lists in step, with titles at least as long as fragments.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SessionPagerAdapter2 extends FragmentStatePagerAdapter {

	public final List<String> titles=new ArrayList<>();
	public ArrayList<Fragment> fragments = new ArrayList<>();
	
	public SessionPagerAdapter2(FragmentManager manager) {
		super(manager, 0);
	}

	@Override
	public Fragment getItem(int idx) {
		return fragments.get(idx);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle (int position) {
		return titles.get(position);
	}

	@Override
	public int getItemPosition(Object obj) {
		// -1 is PagerAdapter's POSITION_UNCHANGED, so existing pages stay where they are on a data
		// change.
		return -1;
	}
}
