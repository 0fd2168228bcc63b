/*
 * Page transformer that fades, shifts and shrinks ViewPager pages by position, pulling side pages
 * partly back behind the centred one. type picks a preset: 2 sets offsetFactor to 0.65, 1 sets
 * 0.3, and any other keeps 0.55. offsetFactor is both the sideways pull and the smallest scale.
 * Pages left of centre get a listener that calls badge.onToggled(false) when badge is set; the
 * centred page's listener is cleared.
 */
package app.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerTransformer implements ViewPager.PageTransformer {
    public int type ;
    public float offsetFactor = 0.55f;
    public float maxScale = 0.8f;
    public float minAlpha = 0.2f;
    public PageClickCallback badge;
    public PagerTransformer(int type) {
        this.type = type;
        if(type==2){
            offsetFactor= 0.65f;
            maxScale = 0.8f;
            minAlpha = 0.2f;
        }
        else if(type==1){
            offsetFactor= 0.3f;
            minAlpha = 0.2f;
        }
    }

    public interface PageClickCallback {
        void onToggled(boolean show);
    }

    @Override
    public void transformPage(View page, float position) {
        final int pageWidth = page.getWidth();
        // Outside [-1,1] only alpha is set, so translation and scale stay as the last in-range
        // frame left them.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(minAlpha);
            return;
        } else if(position < 0){
            // Alpha rises linearly from minAlpha at -1 to 1 at 0, so with minAlpha 0.2, position
            // -0.5 gives 0.6.
            page.setAlpha(1 + (1 - minAlpha) * position);
            // Translation has the opposite sign to position, pulling the page back toward centre
            // by offsetFactor of its width.
            page.setTranslationX(-pageWidth * offsetFactor * position );
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (badge != null) {
                        badge.onToggled(false);
                    }
                }
            });
                androidx.core.view.ViewCompat.setElevation(page, position);
        }else if(position == 0){
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(maxScale);
            androidx.core.view.ViewCompat.setElevation(page, 0f);
            page.setOnClickListener(null);
            page.setScaleY(maxScale);
            return;
        }
        else if(position <= .4f){
            androidx.core.view.ViewCompat.setElevation(page, -position);
            page.setTranslationX(pageWidth * offsetFactor * (-position));
            // Scale runs from maxScale at 0 to offsetFactor at 1. With the defaults, 0.4 gives
            // 0.55 + 0.25 × 0.6 = 0.7.
            float scale = offsetFactor + (maxScale - offsetFactor) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(.99f);
            page.animate().alpha(1).setDuration(150).start();
            return;
        }
        else if (position <= 1) { // (0.4,1]
            // This page is moving out to the right
            androidx.core.view.ViewCompat.setElevation(page, -position);

            page.setTranslationX(pageWidth * offsetFactor * (-position));

            page.setAlpha(1 - (1 - minAlpha) * position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(minAlpha);
            return;
        }

        float scale = offsetFactor + (maxScale - offsetFactor) * (1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
