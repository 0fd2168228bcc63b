package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b0.n.d.q;
import b0.n.d.y;

import java.util.ArrayList;

public class TabPagerAdapter extends y {
   /**
    * These are parallel lists: the fragment and the title at one index form one tab, so add to
    * both in the same order.
    */
   public ArrayList<Fragment> fragments;
   public ArrayList<String> titles;

   @Override
   public int a() {
      return this.fragments.size();
   }

   @Override
   public CharSequence a(int position) {
      return this.titles.get(position);
   }

   @Override
   public Fragment b(int position) {
      return this.fragments.get(position);
   }

   public TabPagerAdapter(q fragmentManager, Context context) {
      super(fragmentManager, 0);
      this.fragments = new ArrayList();
      this.titles = new ArrayList();
   }
}
