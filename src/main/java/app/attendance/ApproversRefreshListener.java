/*
 * Swipe-to-refresh handler that holds an InternshipFragment and asks it to fetch project details
 * again on each pull.
 */
package app.attendance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ApproversRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InternshipFragment fragment;

    public ApproversRefreshListener(InternshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.fetchProjectDetails();
    }
}
