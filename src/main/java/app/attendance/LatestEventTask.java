/*
 * Reads the bundled latest-event JSON through the host activity and hands it to HomeFragment's
 * static status dispatcher; the host must be a BaseAppActivity.
 */
package app.attendance;

import app.ui.actions.BaseAppActivity;

import in.privevex.student.R;

/**
 * Passes the bundled get_latest_event JSON to HomeFragment.dispatchStatusResponse, but only while
 * fragment.isAdded() holds.
 */
public class LatestEventTask implements Runnable {

    public final HomeFragment fragment;

    public LatestEventTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // getActivity() returns null once the fragment is detached, so the cast and read happen
        // only inside this check.
        if (fragment.isAdded()) {
            HomeFragment.dispatchStatusResponse(
                    fragment,
                    ((BaseAppActivity) fragment.getActivity()).readJsonResource(R.raw.get_latest_event, -1));
        }
    }
}
