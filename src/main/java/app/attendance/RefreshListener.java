/*
 * Swipe-to-refresh handler for StudentGrievanceFragment: each pull calls getGrievancesList(1) and
 * drops the fragment's filterBottomSheet reference.
 */
package app.attendance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.fragments.StudentGrievanceFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final StudentGrievanceFragment fragment;

    public RefreshListener(StudentGrievanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getGrievancesList(1);
        fragment.filterBottomSheet = null;
    }
}
