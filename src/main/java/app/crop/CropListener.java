/*
 * Implements the image-URI-loaded callback with an empty body, so the loaded URI and any load
 * error are dropped.
 */
package app.crop;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

public class CropListener implements CropImageView.OnSetImageUriCompleteListener {

    public CropListener(ImageCroppingActivity activity) {
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, android.net.Uri uri, Exception error) {
    }
}
