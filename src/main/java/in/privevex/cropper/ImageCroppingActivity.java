/*
 * Hosts a crop screen. The incoming intent's imagePath is decoded into a crop view, and the
 * toolbar menu either rotates the image or starts an asynchronous crop. The crop-complete listener
 * registered in setupViews then passes the result on to finishWithResult. That method masks the
 * bitmap to an oval when the crop shape is OVAL, stores it through MediaStore or uses the result's
 * uri, and returns the file path and image size in the result intent. onCreate sets
 * activityContext before any crop can finish, because saving reads it.
 */
package in.privevex.cropper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.actions.BaseAppActivity;
import app.common.ImageUtils;
import app.crop.CropActivityHolder;
import app.crop.CropListener;
import app.databinding.CropImageBinding;

import androidx.databinding.DataBindingUtil;

import in.privevex.imagecropper.CropImageView;
import in.privevex.student.R;

import java.io.ByteArrayOutputStream;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class ImageCroppingActivity extends BaseAppActivity {

    /**
     * Stays null until setupViews inflates the layout, and every view method here dereferences it,
     * so nothing may touch the crop view earlier.
     */
    public CropImageBinding binding;

    /**
     * Replaced in setupViews by the intent extra, which can be null when the extra is absent; the
     * check before decoding covers both null and empty.
     */
    public String imagePath = "";
    public Context activityContext;

    public ImageCroppingActivity() {
        CropImageView.ScaleType scaleType = CropImageView.ScaleType.CENTER_INSIDE;
        CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        Pair<Integer, Integer> aspectRatio = new Pair<>(1, 1);
    }

    public void setupViews() {
        try {

            /**
             * DataBinding
             */
            binding = (CropImageBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_cropping);

            setupToolbar();


            imagePath = getIntent().getStringExtra("imagePath");

            // The crop rect is set before any bitmap is attached.
            setDefaultCropRect();
            configureCropView();

            // Without a usable path no bitmap is set, but both listeners are still registered
            // below.
            if (imagePath != null && !imagePath.isEmpty()) {
                Bitmap bitmap = ImageUtils.companion.decodeBitmap(imagePath, 500, 500);
                binding.cropView.setImageBitmap(bitmap);
            }


            // Any exception in the steps above skips the remaining setup, including these listener
            // registrations, and is only logged.
            binding.cropView.setOnSetImageUriCompleteListener(new CropListener(this));

            /**
             *  On Saving Crop View
             */
            binding.cropView.setOnCropImageCompleteListener(new CropActivityHolder(this));

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    public void configureCropView() {
        CropImageView.ScaleType scaleType = CropImageView.ScaleType.CENTER_INSIDE;
        CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        Pair<Integer, Integer> aspectRatio = new Pair<>(1, 1);

        // Reads the current crop settings; the values are not used.
        binding.cropView.getScaleType();
        binding.cropView.getCropShape();
        binding.cropView.getGuidelines();
        binding.cropView.getAspectRatio();
        binding.cropView.isFixAspectRatio();
        binding.cropView.isMultiTouchEnabled();
        binding.cropView.isShowCropOverlay();
        binding.cropView.isAutoZoomEnabled();
        binding.cropView.getMaxZoom();
        binding.cropView.isFlippedHorizontally();
        binding.cropView.isFlippedVertically();
    }

    public final void finishWithResult(CropImageView.CropResult result) {
        final Intent resultIntent = new Intent();
        int errorCode = 0;
        // With an error, nothing is added to the intent and errorCode stays 0, which equals
        // Activity.RESULT_CANCELED.
        if (result.error == null) {
            if (!(result.uri != null)) {
                /**
                 * Round Crop
                 */
                Bitmap imgBit1;
                // Example: a 400 by 300 result is drawn into a 400 by 300 output with an inscribed
                // oval, so the four corners end up transparent.
                if (binding.cropView.getCropShape() == CropImageView.CropShape.OVAL) {
                    int value1 = result.bitmap.getWidth();
                    int value2 = result.bitmap.getHeight();
                    Bitmap output = Bitmap.createBitmap(value1, value2, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(output);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    int color = 0xff424242; //-12434878
                    paint.setColor(color);

                    canvas.drawOval(new RectF(0.0f, 0.0f, value1, value2), paint);
                    // SRC_IN keeps the bitmap's pixels only where the oval was drawn, which is why
                    // the oval is painted before the bitmap.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(result.bitmap, 0.0f, 0.0f, paint);
                    // The source is recycled once it has been copied into output, so result.bitmap
                    // must not be used after this point.
                    result.bitmap.recycle();
                    imgBit1 = output;
                } else {
                    imgBit1 = result.bitmap;
                }

                // The bitmap is stored once and the same uri is reused below.
                Uri savedUri = saveBitmapToUri(activityContext, imgBit1);
                // If the MediaStore insert fails, the activity closes with code 0 and an empty
                // intent, and the caller gets no path.
                if (savedUri == null) {
                    setResult(errorCode, resultIntent);
                    finish();
                    return;
                }
                String uri2 = ImageUtils.companion.getPath(savedUri);
                String uriLog = "Uri ---- " + savedUri;
                String path2 = "Path ---- " + ImageUtils.companion.getPath(savedUri);
                resultIntent.putExtra("cropImagePath", uri2);
            } else {
                resultIntent.putExtra("cropImagePath", ImageUtils.companion.getPath(result.uri));
            }
            resultIntent.putExtra("cropImageSize", result.imageSize);
            // -1 equals Activity.RESULT_OK, and it is only reached when there is no error and a
            // path was stored.
            errorCode = -1;
        }
        setResult(errorCode, resultIntent);

        finish();
        super.onBackPressed();
    }

    // Called by the crop-complete listener.
    public static void onCropImageComplete(ImageCroppingActivity activity, CropImageView.CropResult result) {
        // Forwards to the instance so the result is handled on the activity that owns the crop
        // view.
        activity.finishWithResult(result);
    }


    public final void setupToolbar() {
        try {

            setSupportActionBar(binding.headerInclude.toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);


            // The title text is blanked on the header binding as well as hidden on the action bar.
            binding.headerInclude.setTitle("");

            if (binding.headerInclude.appBar != null) {
                // The elevation is zeroed locally before the base-class setAppBarElevation
                // receives the bar.
                binding.headerInclude.appBar.setElevation(0.0f);
                setAppBarElevation(binding.headerInclude.appBar);
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    public void rotateImage() {
        binding.cropView.rotateImage();
    }

    public void setDefaultCropRect() {
        // Rect takes left, top, right and bottom, so this gives a 400 wide by 900 tall area whose
        // top-left corner is at 100, 300.
        binding.cropView.setCropRect(new Rect(100, 300, 500, 1200));
    }

    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the new entry's URL string, or null when the insert fails, and that
        // null is passed on as a null Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setupViews so that saveBitmapToUri has a context when a crop completes.
        activityContext = this;
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_image_crop, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            try {
                switch (item.getItemId()) {
                    case android.R.id.home:
                        super.onBackPressed();
                        break;

                    case R.id.nav_crop:
                        // Returns at once; the crop result reaches the crop-complete listener
                        // registered in setupViews.
                        binding.cropView.getCroppedImageAsync();
                        break;

                    case R.id.nav_refresh:
                        // Bound to the nav_refresh item, so that item rotates rather than reloads.
                        rotateImage();
                        break;

                    default:
                        super.onOptionsItemSelected(item);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
        } catch (Throwable th) {
        }
        // Every branch, including the ones that catch an exception, ends by returning false.
        return false;
    }
}
