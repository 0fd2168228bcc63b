/*
 * Returns the launcher screen to its plain state through the startup task's activity binding: the
 * greeting layout and address text are hidden, and the phone text is shown.
 */
package app.ui.actions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.activities.LauncherActivity;

public final class LauncherHideCampusDetailsRunnable implements Runnable {
    public final LauncherActivity.StartupTask host;

    public LauncherHideCampusDetailsRunnable(LauncherActivity.StartupTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        LinearLayout detailsLayout = host.activity.binding.greetingLayout;
        detailsLayout.setVisibility(View.GONE);
        TextView welcomeText = host.activity.binding.addressText;
        welcomeText.setVisibility(View.GONE);
        welcomeText = host.activity.binding.phoneText;
        welcomeText.setVisibility(View.VISIBLE);
    }
}
