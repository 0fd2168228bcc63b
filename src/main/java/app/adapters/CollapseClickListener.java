package app.adapters;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
   public final GrievanceListAdapter owner;

   @Override
   public final void onClick(View view) {
      // Only clears the flag; nothing is redrawn from here.
      this.owner.expanded = false;
   }

   public CollapseClickListener(GrievanceListAdapter owner) {
      this.owner = owner;
   }
}
