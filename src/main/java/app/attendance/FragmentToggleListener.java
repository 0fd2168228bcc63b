/*
 * A click listener that passes the fragment it was built with to
 * OverallParameterWisePerformanceFragment.refreshView on each click.
 */
package app.attendance;

import android.view.View;

public final class FragmentToggleListener implements View.OnClickListener {
    public FragmentToggleListener(OverallParameterWisePerformanceFragment fragment) {
        this.sheet = fragment;
    }

    @Override
    public final void onClick(View it) {
        OverallParameterWisePerformanceFragment.refreshView(this.sheet);
    }

    public final OverallParameterWisePerformanceFragment sheet;
}
