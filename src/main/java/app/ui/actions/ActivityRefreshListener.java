package app.ui.actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.ActivityLogBook;

/**
 * Refresh listener that reloads the ActivityLogBook when the user pulls to refresh.
 */
public final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ActivityLogBook activity;

    public ActivityRefreshListener(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Each pull-to-refresh gesture reloads the whole log book through the static reload
        // helper.
        ActivityLogBook.reload(activity);
    }
}
