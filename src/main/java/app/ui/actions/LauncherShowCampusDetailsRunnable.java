/*
 * Shows the campus details on the launcher screen. It hides the phone text, shows the greeting
 * layout and address text, binds the client details to the layout, and sets the logo when one was
 * loaded.
 */
package app.ui.actions;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.activities.LauncherActivity;
import in.privevex.models.ClientDetailsModel;

import kotlin.jvm.internal.Ref;

public final class LauncherShowCampusDetailsRunnable implements Runnable {
    public final LauncherActivity.StartupTask host;
    public final ClientDetailsModel clientDetails;
    /**
     * A shared holder whose element is read only when run executes, so a logo stored after
     * construction is still picked up; the element is cast to Bitmap.
     */
    public final Ref.ObjectRef logoRef;

    public LauncherShowCampusDetailsRunnable(LauncherActivity.StartupTask host, ClientDetailsModel clientDetails, Ref.ObjectRef logoRef) {
        this.host = host;
        this.clientDetails = clientDetails;
        this.logoRef = logoRef;
    }

    @Override
    public final void run() {
        TextView firstWelcomeText = host.activity.binding.phoneText;
        firstWelcomeText.setVisibility(View.GONE);
        LinearLayout detailsLayout = host.activity.binding.greetingLayout;
        detailsLayout.setVisibility(View.VISIBLE);
        TextView secondWelcomeText = host.activity.binding.addressText;
        secondWelcomeText.setVisibility(View.VISIBLE);
        host.activity.binding.setClientDetails(clientDetails);
        Ref.ObjectRef logo = logoRef;
        // With no logo, the image view keeps whatever it already showed.
        if (logo.element != null) {
            host.activity.binding.logoView.setImageBitmap((Bitmap) logo.element);
        }
    }
}
