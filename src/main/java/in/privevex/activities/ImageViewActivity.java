package in.privevex.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.databinding.ImageProgressBinding;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows one image, taken from the "imageUrl" intent extra, with a toolbar and a progress bar until
 * the image is ready.
 */
public class ImageViewActivity extends BaseAppActivity {

    // UI Components
    public ImageProgressBinding binding;

    /**
     * Called when Activity is started. Use this method to initialize the Activity.
     *
     * @param savedInstanceState Object of Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setupViews();//Method defined to initialize all the Views belongs to this screen.
            setCurrentScreenForAnalytics();

        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }
    }

    /*
     Method defined to initialize Views and set them default Values
     */
    public void setupViews() {
        binding = (ImageProgressBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        // Toolbar setup has its own catch, so a failure there still lets the image load.
        try {
            setSupportActionBar(binding.toolbarInclude.toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
            app.util.ErrorLogger.log(e, e);
        }

        // Null when the extra is missing; the request is still made with it.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String imageUrlMessage = "Image URL: " + imageUrl;

        //Load the image to display at this screen.
        RequestBuilder<Drawable> request = AppUtils.with(this).load(imageUrl);
        // Hides the progress bar once the image is ready.
        com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
            public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                ImageViewActivity.this.binding.progressBar.setVisibility(View.GONE);
                return false;
            }
        };
        request.listener(null);
        request.addListener(listener);
        // The two drawables cover loading and error states, so the view is never left blank.
        request.placeholder(R.drawable.classroom_placeholder)
                .error(R.drawable.image_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(binding.imageView);

        // The toolbar's navigation icon behaves exactly like the Back key.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewActivity.this.onBackPressed();
            }
        });
    }

    /*
     Method to close Activity with backward effect.
    */
    @Override
    public void closeActivity() {
        // The backward transition is applied before finish, so the exit animation matches the
        // direction of navigation.
        ClassRoomAppController.applyBackwardTransition(this);

        finish();
    }

    //To implement firebase analytics for this screen
    public void setCurrentScreenForAnalytics() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, ImageViewActivity.class.getSimpleName(), null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Adds the backward transition to the default Back handling.
        closeActivity();
    }
}
