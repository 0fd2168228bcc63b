package app.attendance;

import com.google.android.material.tabs.TabLayout;

import app.common.AppUtils2;

/**
 * Only callback c acts; a and b are left empty.
 */
public class TabSelectionListener implements TabLayout.d {

    public final StudentLpSubmissionFragment fragment;

    public TabSelectionListener(StudentLpSubmissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        // Hides the keyboard only when the tab's d field is 0; other tabs leave it as is.
        if (tab.d == 0) {
            AppUtils2.hideKeyboard(fragment.q());
        }
    }
}
