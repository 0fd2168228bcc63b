/*
 * Toggles a grievance filter item's expansion when its header is clicked. It acts only when
 * filterList is non-null and non-empty, so clicking an item with no filters does nothing.
 */
package app.feedback;

import android.view.View;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterHeaderClickListener implements View.OnClickListener {
	public final GrievanceFilterExpandableListItem item;

	public GrievanceFilterHeaderClickListener(GrievanceFilterExpandableListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (item.filterList != null && item.filterList.size() > 0) {
			item.toggleExpansion();
		}
	}
}
