/*
 * Serves feedback question fragments to a view pager, with one title per page taken from the
 * titles list at the same index.
 */
package app.adapters;

import in.privevex.fragments.ExternalMentorFeedbackQuestionFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class SessionPagerAdapter extends FragmentStatePagerAdapter {
   public ArrayList<ExternalMentorFeedbackQuestionFragment> fragments = new ArrayList<>();
   /**
    * Callers fill fragments and titles in step, since getPageTitle throws
    * IndexOutOfBoundsException for a page without a matching title.
    */
   public final ArrayList<String> titles = new ArrayList<>();

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }

   @Override
   public ExternalMentorFeedbackQuestionFragment getItem(int position) {
      return this.fragments.get(position);
   }

   public SessionPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager, 0);
   }
}
