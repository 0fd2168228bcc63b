package app.adapters;

import app.attendance.MentorFeedbackFragment;

import b0.n.d.q;
import b0.n.d.y;

import java.util.ArrayList;

public final class SessionPagerAdapter extends y {
   /**
    * Pages come from this list and titles from the list below by the same index, so both lists
    * must grow together.
    */
   public ArrayList<MentorFeedbackFragment> fragments = new ArrayList<>();
   public final ArrayList<String> titles = new ArrayList<>();

   @Override
   public int a() {
      return this.fragments.size();
   }

   @Override
   public CharSequence a(int position) {
      return this.titles.get(position);
   }

   public MentorFeedbackFragment b(int position) {
      return this.fragments.get(position);
   }

   public SessionPagerAdapter(q fragmentManager) {
      super(fragmentManager, 0);
   }
}
