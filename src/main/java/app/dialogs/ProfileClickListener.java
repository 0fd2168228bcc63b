/*
 * Click handler that asks the fragment to load competencies for the stored user, reading the
 * user's reference id and campus id at click time.
 */
package app.dialogs;

import android.view.View;

import in.privevex.models.UserModel;
import in.privevex.management.OverallPerformanceChartFragment;

public final class ProfileClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View it) {
      // Unlike DelayedProfileTask, each click calls getCompetencies directly, with no network check
      // first.
      OverallPerformanceChartFragment.getCompetencies(this.presenter, this.userModel.getUserRefId(), this.userModel.getCampusId());
   }

   public ProfileClickListener(OverallPerformanceChartFragment fragment, UserModel userModel) {
      this.presenter = fragment;
      this.userModel = userModel;
   }

   /**
    * Passed as the first argument to the static getCompetencies call, not used as a method
    * receiver.
    */
   public final OverallPerformanceChartFragment presenter;
   public final UserModel userModel;
}
