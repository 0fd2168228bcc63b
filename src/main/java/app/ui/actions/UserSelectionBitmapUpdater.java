/*
 * Shows the loaded campus images on the user selection screen and binds the client details. The
 * background view gets the bitmap or, when that is null, the primary colour read through the app
 * controller instance. The logo is set only when one was loaded.
 */
package app.ui.actions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.classroom.ViewIds;

import androidx.core.content.ContextCompat;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.UserSelectionActivity;
import in.privevex.student.R;

public final class UserSelectionBitmapUpdater implements Runnable {
    public final UserSelectionActivity.LoadImagesTask host;
    public final Bitmap backgroundBitmap;
    public final Bitmap logoBitmap;

    public UserSelectionBitmapUpdater(UserSelectionActivity.LoadImagesTask host, Bitmap backgroundBitmap, Bitmap logoBitmap) {
        this.host = host;
        this.backgroundBitmap = backgroundBitmap;
        this.logoBitmap = logoBitmap;
    }

    @Override
    public final void run() {
        if (backgroundBitmap != null) {
            ((ImageView) host.activity.getCachedView(ViewIds.layoutBackground)).setImageBitmap(backgroundBitmap);
        } else {
            ((ImageView) host.activity.getCachedView(ViewIds.layoutBackground)).setBackgroundColor(ContextCompat.getColor(ClassRoomAppController.getInstance(), R.color.colorPrimary));
        }

        if (logoBitmap != null) {
            ((ImageView) host.activity.getCachedView(ViewIds.imgCampusLogo)).setImageBitmap(logoBitmap);
        }
        // Client details are bound whether or not either bitmap loaded.
        host.activity.binding.setClientDetails(host.activity.clientDetailsModel);
    }
}
