package in.privevex.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.databinding.ImageProgressBinding;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import app.util.h;
import s.c.a.q.m.k;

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
            s.b.a.a.a.a(e, e);
        }
    }

    /*
     Method defined to initialize Views and set them default Values
     */
    public void setupViews() {
        binding = (ImageProgressBinding) b0.k.g.a(this, R.layout.activity_image_view);
        // Toolbar setup has its own catch, so a failure there still lets the image load.
        try {
            a(binding.toolbarInclude.toolbar);
            b0.b.k.a actionBar = v();
            actionBar.c(true);
            actionBar.d(true);
            actionBar.f(false);
        } catch (Exception e) {
            s.b.a.a.a.a(e, e);
        }

        // Null when the extra is missing; the request is still made with it.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String imageUrlMessage = "Image URL: " + imageUrl;

        //Load the image to display at this screen.
        h request = AppUtils.with(this).a(imageUrl);
        // Hides the progress bar once the image is ready.
        s.c.a.u.e<Drawable> listener = new s.c.a.u.e<Drawable>() {
            public boolean a(Drawable drawable, Object model, s.c.a.u.j.h target, s.c.a.q.a dataSource, boolean isFirstResource) {
                ImageViewActivity.this.binding.progressBar.setVisibility(View.GONE);
                return false;
            }
        };
        request.M = null;
        request.a(listener);
        // The two drawables cover loading and error states, so the view is never left blank.
        request.b(R.drawable.classroom_placeholder)
                .a(R.drawable.image_place_holder)
                .a_6(k.a_4)
                .a_7(true)
                .a(binding.imageView);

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
