/*
 * Serves any list of fragments to a view pager, with titles matched by index. Both lists start
 * empty, and callers fill them before the pager uses the adapter.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
   public ArrayList<Fragment> fragments;
   public ArrayList<String> titles;

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }

   @Override
   public Fragment getItem(int position) {
      return this.fragments.get(position);
   }

   public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
      // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT of FragmentStatePagerAdapter.
      super(fragmentManager, 0);
      this.fragments = new ArrayList();
      this.titles = new ArrayList();
   }
}
