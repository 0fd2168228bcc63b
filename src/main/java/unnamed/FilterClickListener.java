package unnamed;

import android.view.View;

import app.feedback.DateFragment;
import app.util.AppUtils;

import in.privevex.student.R;

/**
 * Click listener for DateFragment filters. Kinds 1 and 2 do the same thing.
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
                ((DateFragment) target).closeFilters();
                return;
            }
            case 1: {
                DateFragment.showFilterOptions((DateFragment) target);
                return;
            }
            case 2: {
                DateFragment.showFilterOptions((DateFragment) target);
                return;
            }
            case 3: {
                // Filters are applied only when type is 0 with exactly one filter, or type is
                // above 0 with at least one filter. For example, type 0 with two filters shows the
                // message, and type 2 with one filter applies. A negative type always shows the
                // message.
                if ((((DateFragment) target).selectedFilterType != 0 || ((DateFragment) target).selectedFilters.size() != 1) && (((DateFragment) target).selectedFilterType <= 0 || ((DateFragment) target).selectedFilters.size() <= 0)) {
                    String message = AppUtils.string(R.string.please_select_all_filter_to_apply);
                    ((DateFragment) target).showMessage(message);
                } else {
                    ((DateFragment) target).applyFilters(true);
                }
                return;
            }
            case 4: {
                DateFragment.clearFilters((DateFragment) target, true);
                return;
            }
            default:
                // Any kind other than 0 to 4 throws a NullPointerException.
                throw null;
        }
    }
}
