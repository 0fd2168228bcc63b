/*
 * Handles the two choices offered for a picked profile image. The primary action sends the file
 * path to the cropping screen, started for a result with request code 8. The secondary action
 * shows a downsampled copy in the avatar view and uploads the uncropped file.
 */
package app.ui.actions;

import android.content.Intent;
import android.graphics.Bitmap;

import app.common.ImageUtils;
import app.databinding.ProfileBinding2;
import app.filter.callbacks.DualActionListener;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.SettingsActivity;
import in.privevex.cropper.ImageCroppingActivity;

public final class ProfileImageCallback implements DualActionListener {

    public final SettingsActivity settingsActivity;

    public ProfileImageCallback(SettingsActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public void onPrimaryAction() {
        Intent intent = new Intent(settingsActivity.mContext, ImageCroppingActivity.class);
        intent.putExtra("imagePath", settingsActivity.filePath);
        settingsActivity.startActivityForResult(intent, 8);
        ClassRoomAppController.applyForwardTransition(settingsActivity);
    }

    @Override
    public void onSecondaryAction() {
        ImageUtils.Companion s = ImageUtils.companion;
        // filePath must be set here; decodeSampledBitmap is asked for a 50 by 50 target size
        // before the avatar view is updated.
        if (settingsActivity.filePath == null) throw new NullPointerException();
        Bitmap B = s.decodeSampledBitmap(settingsActivity.filePath, 50, 50);
        ProfileBinding2 binding = settingsActivity.binding;
        if (binding == null) throw new NullPointerException();
        binding.avatarView.setImageBitmap(B);
        if (settingsActivity.filePath != null) settingsActivity.uploadFileToFTP(settingsActivity.filePath);
    }
}
