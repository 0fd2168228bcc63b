package app.crop;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

/**
 * Keeps the cropping activity for the crop view callback it implements.
 */
public class CropActivityHolder implements CropImageView.e {
    public final ImageCroppingActivity activity;
    public CropActivityHolder(ImageCroppingActivity activity) {
        this.activity = activity;
    }
}
