/*
 * Passes every edit of the search text to the grievance item's filterAdapter filter. Android's
 * Filter matches off the UI thread and publishes results afterwards. Only onTextChanged acts; the
 * before and after hooks are empty.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterTextWatcher implements TextWatcher {
	public final GrievanceFilterExpandableListItem item;

	public GrievanceFilterTextWatcher(GrievanceFilterExpandableListItem item) {
		this.item = item;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		item.filterAdapter.getFilter().filter(s);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
