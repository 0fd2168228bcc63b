package app.attendance;

import com.google.android.material.tabs.TabLayout;

import app.common.AppUtils2;

/**
 * Only onTabSelected acts; the other two are left empty.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final StudentLpSubmissionFragment fragment;

    public TabSelectionListener(StudentLpSubmissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Hides the keyboard only when the upload tab (position 0) is selected; other tabs leave it as is.
        if (tab.getPosition() == 0) {
            AppUtils2.hideKeyboard(fragment.getActivity());
        }
    }
}
