/*
 * Resolves colors, dimensions and drawables from the context given at construction, and builds
 * icons whose tint follows the button state. A caller typically resolves colors with getColor and
 * then passes them, together with an icon resource, to createTintedDrawable, which returns a
 * drawable tinted for the enabled and pressed states.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ResourceTinter {

    // Tints the icon with the normal, pressed and disabled colors
    public final Drawable createTintedDrawable(int normalColorRes, int pressedColorRes, int disabledColorRes, int iconRes) {
        // The three color arguments go into the list unchanged, so they must be color values such
        // as getColor returns, not resource ids; mutate keeps the tint from reaching other
        // drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this.context, iconRes)).mutate();
        // Entries are matched top to bottom and the first fit wins: enabled and pressed gets the
        // pressed color, enabled and not pressed gets the normal one, and any disabled state gets
        // the third.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                {android.R.attr.state_enabled, -android.R.attr.state_pressed},
                {android.R.attr.state_enabled, android.R.attr.state_pressed},
                {-android.R.attr.state_enabled}
        }, new int[]{normalColorRes, pressedColorRes, disabledColorRes});
        int sdkInt = Build.VERSION.SDK_INT;
        drawable.setTintList(colorStateList);
        return drawable;
    }

    public final int getColor(int i) {
        // Resolved through ContextCompat against the stored context; an id that does not exist
        // throws.
        return ContextCompat.getColor(this.context, i);
    }

    public final int getDimensionPixelSize(int i) {
        // Converts the dimension to whole pixels for the current screen density.
        return this.resources.getDimensionPixelSize(i);
    }

    public final Drawable getDrawable(int i) {
        return ContextCompat.getDrawable(this.context, i);
    }

    public Context context;
    public Resources resources;

    public int strokeWidth;
    public Drawable startIcon;
    public Drawable endIcon;
    public String titleText;
    public String subtitleText;
    public int iconSize;
    public int marginStart;
    public int marginEnd;
    public int marginTop;
    public int marginBottom;
    public int widthPx;
    public int heightPx;
    public int paddingPx;
    public int orientation;
    public int gravity;
    public boolean enabled;
    public int styleResId;
    public int pressedColor;
    public int normalColor;
    public int disabledColor;
    public int checkedColor;
    public int focusedColor;
    public int selectedColor;
    public int hoverColor;
    public int borderWidth;
    public int cornerRadius;
    public int elevation;
    public int rippleColor;
    public int barColor;
    public int dividerColor;
    public int shadowColor;
    public int minHeight;
    public int maxHeight;
    public int minWidth;
    public int maxWidth;
    public int visibility;
    public int textSize;

    /**
     * The context must be non-null, since its resources are fetched from it right away.
     */
    public ResourceTinter(Context context, AttributeSet attrs) {
        this.context = context;
        this.resources = context.getResources();
    }
}
