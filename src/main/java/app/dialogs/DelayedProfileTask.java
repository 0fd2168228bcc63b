package app.dialogs;

import in.privevex.models.UserModel;

import s.h.a.d.c0.e;

public final class DelayedProfileTask implements Runnable {

   @Override
   public final void run() {
      // e.e() is evaluated on each run, not at construction; when it is false, no competencies are
      // requested.
      if (e.e()) {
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
