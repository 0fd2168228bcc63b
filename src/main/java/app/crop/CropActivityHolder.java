/*
 * Receives crop-completion callbacks from a CropImageView and hands the result, with the stored
 * activity, to ImageCroppingActivity's static onCropImageComplete; the view argument is not passed
 * on.
 */
package app.crop;

import in.privevex.cropper.ImageCroppingActivity;
import in.privevex.imagecropper.CropImageView;

public class CropActivityHolder implements CropImageView.OnCropImageCompleteListener {
    public final ImageCroppingActivity activity;
    public CropActivityHolder(ImageCroppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        ImageCroppingActivity.onCropImageComplete(activity, result);
    }
}
