/*
 * Draws a circular count badge near the top-right corner of its bounds: a light grey disc, a
 * slightly smaller red disc on top, and white centred text. Nothing is drawn until the public
 * visible flag is true. The shown text comes from the public text field, so callers set both
 * fields directly. Text longer than two characters is shown as "99+".
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BadgeDrawable extends Drawable {
    public Paint textPaint, backgroundPaint, borderPaint;
    public Rect textBounds = new Rect();
    public String text = "";
    public float textSize;
    public boolean visible = false;

    public BadgeDrawable(Context mContext) {
        // Converts 10 dp to pixels for the screen density, so at a density of 2.0 the text is 20
        // px tall.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                mContext.getResources().getDisplayMetrics());
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#EEEEEE"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }



    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = 0.15f * width;
        // With bounds 100 px wide, radius is 15, centerX 94 and centerY 10. The red disc of radius
        // 22 then spans 72 to 116 across and rises above the top edge. The +10, -5, +7 and +9
        // offsets are plain pixels and do not scale with density.
        float centerX = (width - radius - 1) + 10;
        float centerY = radius - 5;
        if (text.length() <= 2) {
            // Draw badge circle with light border.
            canvas.drawCircle(centerX, centerY, radius + 9, borderPaint);
            canvas.drawCircle(centerX, centerY, radius + 7, backgroundPaint);
        } else {
            // Draw badge circle with light border.
            canvas.drawCircle(centerX, centerY, radius + 10, borderPaint);
            canvas.drawCircle(centerX, centerY, radius + 8, backgroundPaint);
        }


        // Draw badge count text inside the circle.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The height is measured from the real text, not from "99+". Half of it is added because
        // drawText places the baseline, which centres the glyphs vertically on the disc.
        float textHeight = textBounds.bottom - textBounds.top;
        float textY = centerY + (textHeight / 2f);
        if (text.length() > 2) {
            canvas.drawText("99+", centerX, textY, textPaint);
        } else {
            canvas.drawText(text, centerX, textY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
