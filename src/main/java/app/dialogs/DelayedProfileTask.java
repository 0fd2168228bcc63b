package app.dialogs;

import in.privevex.models.UserModel;

import app.util.AppUtils;
import in.privevex.management.OverallPerformanceChartFragment;

public final class DelayedProfileTask implements Runnable {

   @Override
   public final void run() {
      // The network check is evaluated on each run, not at construction; when it is false, no competencies are
      // requested.
      if (AppUtils.isNetworkAvailable()) {
         OverallPerformanceChartFragment.getCompetencies(this.presenter, this.userModel.getUserRefId(), this.userModel.getCampusId());
      } else {
         OverallPerformanceChartFragment.setLayoutVisibility(this.presenter, 0, 8, 8, (String)null, 8);
      }
   }

   public DelayedProfileTask(OverallPerformanceChartFragment fragment, UserModel userModel) {
      this.presenter = fragment;
      this.userModel = userModel;
   }

   public final OverallPerformanceChartFragment presenter;
   public final UserModel userModel;
}
