/*
 * Toggles a grievance filter item's expansion on click, using the same check as the header
 * listener: nothing happens when filterList is null or empty.
 */
package app.feedback;

import android.view.View;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterToggleClickListener implements View.OnClickListener {
	public final GrievanceFilterExpandableListItem item;

	public GrievanceFilterToggleClickListener(GrievanceFilterExpandableListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (item.filterList != null && item.filterList.size() > 0) {
			item.toggleExpansion();
		}
	}
}
