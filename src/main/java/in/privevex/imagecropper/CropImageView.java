/*
 * Keeps a bitmap and a crop rectangle in the bitmap's pixel coordinates. setImageBitmap fills the
 * rectangle to the whole image only when it is empty. rotateImage turns the bitmap and the
 * rectangle together. getCroppedImageAsync copies both, crops on a new thread and delivers the
 * result on the UI thread through cropListener. Shape, guideline, aspect, zoom and flip settings
 * are only held here and read back through getters.
 */
package in.privevex.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that keeps a crop rectangle over its bitmap (in bitmap pixels) and crops the bitmap
 * to it on request; ImageCroppingActivity reads the result through OnCropImageCompleteListener.
 */
public class CropImageView extends ImageView {

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The cropped bitmap (uri stays null: the crop is kept in memory), or the error. */
    public static class CropResult {
        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;
        /**
         * This is the cropped bitmap's byte count, or 0 when there is an error.
         */
        public final int imageSize;

        public CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
            // For example, a 100×50 ARGB_8888 crop gives 20000.
            this.imageSize = bitmap == null ? 0 : bitmap.getByteCount();
        }
    }

    private Bitmap bitmap;
    private final Rect cropRect = new Rect();
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    /**
     * The default ratio is 1:1, as getAspectRatio returns it.
     */
    private int aspectX = 1, aspectY = 1;
    private boolean fixAspectRatio, multiTouch, showOverlay = true, autoZoom = true, flipH, flipV;
    private int maxZoom = 4;
    private OnSetImageUriCompleteListener uriListener;
    private OnCropImageCompleteListener cropListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // A rectangle set before the image arrives is kept, and rotateImage depends on this to
        // keep its own rectangle.
        if (bm != null && cropRect.isEmpty()) {
            cropRect.set(0, 0, bm.getWidth(), bm.getHeight());
        }
    }

    public void setCropRect(Rect rect) {
        cropRect.set(rect);
    }

    public Rect getCropRect() {
        // Returns a copy, so callers cannot move the view's rectangle.
        return new Rect(cropRect);
    }

    /** Turns the image a quarter turn clockwise; the crop rectangle turns with it. */
    public void rotateImage() {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(90);
        // The height is read before the bitmap is replaced, because the mapping uses the old
        // image.
        int h = bitmap.getHeight();
        // A clockwise turn sends a point (x, y) to (h - y, x). On a 100-wide, 50-tall bitmap, the
        // rectangle (10,5,30,20) becomes (30,10,45,30) in the 50×100 result.
        Rect r = new Rect(h - cropRect.bottom, cropRect.left, h - cropRect.top, cropRect.right);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
        // The rectangle is set after setImageBitmap, which would otherwise reset an empty
        // rectangle to the full image.
        cropRect.set(r);
    }

    /** Crops the bitmap to the crop rectangle (clipped to the bitmap) and reports it on the UI thread. */
    public void getCroppedImageAsync() {
        // The bitmap and rectangle are copied on the calling thread, so later changes do not reach
        // a crop already running.
        final Bitmap source = bitmap;
        final Rect r = new Rect(cropRect);
        new Thread(() -> {
            CropResult result;
            try {
                // intersect clips r to the bitmap and returns false when there is no overlap,
                // including for an empty rectangle. For example, (-10,-10,40,40) on a 100×50
                // bitmap becomes (0,0,40,40).
                if (source == null || !r.intersect(0, 0, source.getWidth(), source.getHeight())) {
                    throw new IllegalStateException("nothing to crop");
                }
                result = new CropResult(Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height()), null, null);
            } catch (Exception e) {
                // Any exception becomes a result with a null bitmap and imageSize 0.
                result = new CropResult(null, null, e);
            }
            final CropResult done = result;
            // The listener is read when the posted task runs on the UI thread, so if none is set
            // then, the result is dropped.
            post(() -> {
                if (cropListener != null) {
                    cropListener.onCropImageComplete(this, done);
                }
            });
        }).start();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        uriListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropListener = listener;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public android.util.Pair<Integer, Integer> getAspectRatio() {
        return new android.util.Pair<>(aspectX, aspectY);
    }

    public boolean isFixAspectRatio() {
        return fixAspectRatio;
    }

    public boolean isMultiTouchEnabled() {
        return multiTouch;
    }

    public boolean isShowCropOverlay() {
        return showOverlay;
    }

    public boolean isAutoZoomEnabled() {
        return autoZoom;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public boolean isFlippedHorizontally() {
        return flipH;
    }

    public boolean isFlippedVertically() {
        return flipV;
    }
}
