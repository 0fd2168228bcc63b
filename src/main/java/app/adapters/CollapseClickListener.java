/*
 * Handles a click by clearing the isLoading flag of the GrievanceListAdapter passed to the
 * constructor.
 */
package app.adapters;

import in.privevex.adapters.GrievanceListAdapter;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
   public final GrievanceListAdapter owner;

   @Override
   public final void onClick(View view) {
      this.owner.isLoading = false;
   }

   public CollapseClickListener(GrievanceListAdapter owner) {
      this.owner = owner;
   }
}
