/*
 * Maps animation time onto straight lines joining evenly spaced stops, so n stops give n - 1 equal
 * segments; inputs at or past 0 and 1 return exactly 0 and 1.
 */
package app.feedback;

import android.view.animation.Interpolator;

/**
 * An interpolator over evenly spaced stops of the input.
 */
public class PiecewiseInterpolator implements Interpolator {

    public final float[] stops;
    public final float segmentWidth;

    public PiecewiseInterpolator(float[] stops) {
        this.stops = stops;
        segmentWidth = 1.0f / (stops.length - 1);
    }

    @Override
    public float getInterpolation(float time) {
        if (time >= 1.0f) {
            return 1.0f;
        }
        if (time <= 0.0f) {
            return 0.0f;
        }
        // Clamped to stops.length - 2 so the segment index stays valid; with stops {0, 0.8, 1},
        // time 0.75 gives position 1, relative 0.5 and result 0.9.
        int position = Math.min((int) (time * (stops.length - 1)), stops.length - 2);
        float relativePosition = (time - (position * segmentWidth)) / segmentWidth;
        return (stops[position + 1] - stops[position]) * relativePosition + stops[position];
    }
}
