/*
 * Dispatches clicks on a StudentFeedbackFilterBottomSheet by a fixed kind. Kind 0 cancels, kinds 1
 * and 2 call getSection1, kind 3 applies the filter only when its selection is valid, and kind 4
 * resets the fields.
 */
package unnamed;

import android.view.View;

import app.util.AppUtils;
import in.privevex.view.StudentFeedbackFilterBottomSheet;

import in.privevex.student.R;

/**
 * Click listener for StudentFeedbackFilterBottomSheet filters. Kinds 1 and 2 do the same thing.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FilterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((StudentFeedbackFilterBottomSheet) target).cancelButtonClicked();
                return;
            }
            case 1: {
                ((StudentFeedbackFilterBottomSheet) target).getSection1();
                return;
            }
            case 2: {
                ((StudentFeedbackFilterBottomSheet) target).getSection1();
                return;
            }
            case 3: {
                // Apply is allowed when the type is 0 with exactly one filter, or the type is
                // above 0 with at least one filter. For example type 0 with two filters alerts,
                // type 2 with one filter applies, and any negative type always alerts.
                if ((((StudentFeedbackFilterBottomSheet) target).selectedFilterType != 0 || ((StudentFeedbackFilterBottomSheet) target).selectedFilters.size() != 1) && (((StudentFeedbackFilterBottomSheet) target).selectedFilterType <= 0 || ((StudentFeedbackFilterBottomSheet) target).selectedFilters.size() <= 0)) {
                    String message = AppUtils.string(R.string.please_select_all_filter_to_apply);
                    ((StudentFeedbackFilterBottomSheet) target).showAlertBottomSheet(message);
                } else {
                    ((StudentFeedbackFilterBottomSheet) target).applyFilter(true);
                }
                return;
            }
            case 4: {
                ((StudentFeedbackFilterBottomSheet) target).resetFields(true);
                return;
            }
            default:
                throw null;
        }
    }
}
