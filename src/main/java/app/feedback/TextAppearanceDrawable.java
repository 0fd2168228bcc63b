/*
 * Draws text as a Drawable, styled from the textAppearance in the context's theme. The constructor
 * resolves size, typeface, style and colour from that appearance, and applyTypeface and
 * updateLayout then build a StaticLayout whose measured size becomes the intrinsic size. draw
 * renders the layout at the drawable's bounds, or draws the text along path when one is set, and
 * the colour follows the drawable state through updateTextColor.
 */
package app.feedback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextAppearanceDrawable extends Drawable {

    public static final int[] TEXT_APPEARANCE_ATTRS = { android.R.attr.textAppearance };
    public static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
    };

    public TextPaint paint;
    public StaticLayout layout;
    public Path path;

    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public CharSequence text = "";

    public ColorStateList textColor;
    public Resources resources;

    /**
     * updateLayout sets this to the measured text size, but onBoundsChange overwrites it with the
     * assigned bounds, so the intrinsic sizes follow whichever ran last.
     */
    public Rect bounds;

    public TextAppearanceDrawable(Context context) {
        resources = context.getResources();
        bounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        TypedArray a = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 means the theme has no textAppearance, so the defaults below are kept.
        int appearanceRes = a.getResourceId(0, -1);
        a.recycle();

        TypedArray ap = null;
        if (appearanceRes != -1) {
            ap = context.obtainStyledAttributes(appearanceRes, TEXT_ATTRS);
        }

        // The defaults are 15 pixels, no typeface family, no style and opaque black text.
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColor = null;

        if (ap != null) {
            // getIndex returns the position in TEXT_ATTRS, so case 0 is textSize, 1 typeface, 2
            // textStyle and 3 textColor.
            for (int i = 0; i < ap.getIndexCount(); ++i) {
                int attr = ap.getIndex(i);
                switch (attr) {
                    case 0: textSize = ap.getDimensionPixelSize(attr, textSize); break;
                    case 1: typefaceIndex = ap.getInt(attr, typefaceIndex); break;
                    case 2: styleIndex = ap.getInt(attr, styleIndex); break;
                    case 3: textColor = ap.getColorStateList(attr); break;
                }
            }
            ap.recycle();
        }

        this.textColor = textColor == null
                ? ColorStateList.valueOf(0xFF000000)
                : textColor;
        updateTextColor(getState());

        if (textSize != paint.getTextSize()) {
            paint.setTextSize(textSize);
        }
        updateLayout();

        Typeface tf = null;
        // Values 1 to 3 pick sans-serif, serif and monospace; any other value keeps the default
        // family.
        switch (typefaceIndex) {
            case 1:  tf = Typeface.SANS_SERIF; break;
            case 2:  tf = Typeface.SERIF;      break;
            case 3:  tf = Typeface.MONOSPACE;  break;
        }

        applyTypeface(tf, styleIndex);
    }

    public void applyTypeface(Typeface tf, int style) {
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            if (paint.getTypeface() != tf) {
                paint.setTypeface(tf);
                updateLayout();
            }

            // Style bits that the typeface lacks are faked. For BOLD_ITALIC (3) on a typeface
            // whose style is BOLD (1), fake is 2, so only the -0.25 skew is applied.
            final int fake = style & ~(tf != null ? tf.getStyle() : 0);
            paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
            paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            if (paint.getTypeface() != tf) {
                paint.setTypeface(tf);
                updateLayout();
            }
        }
    }

    public final void updateLayout() {
        // With a path set, no layout is built and bounds are emptied, so both intrinsic sizes
        // report -1.
        if (path != null) {
            layout = null;
            bounds.setEmpty();
        } else {
            float w = Layout.getDesiredWidth(text, paint);
            // Rounding the desired width up keeps the layout from being narrower than the measured
            // text.
            w = (float) Math.ceil(w);
            layout = new StaticLayout(text, paint, (int) w, alignment, 1, 0, false);
            bounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }
        invalidateSelf();
    }


    public final boolean updateTextColor(int[] state) {
        boolean invalidate = false;
        // A state with no matching colour falls back to -1, which is opaque white. The method
        // returns true only when the paint colour changed.
        final int color = textColor.getColorForState(state, -1);
        if (paint.getColor() != color) {
            paint.setColor(color);
            invalidate = true;
        }
        return invalidate;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        if (path == null) {
            // layout is non-null here, because updateLayout builds one whenever path is null.
            layout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.isEmpty() ? -1 : bounds.bottom - bounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.isEmpty() ? -1 : bounds.right - bounds.left;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return textColor.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returning true when the colour changed makes setState invalidate the drawable, so it
        // redraws.
        return updateTextColor(state);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }

}
