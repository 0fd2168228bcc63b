/*
 * A TabLayout that sets the minimum width of scrollable tabs to a fraction of the display width.
 * Each constructor reads a divisor from the number_grid resource. The first CustomTabLayout
 * styleable attribute can override it, and then updateTabWidth runs. updateTabWidth measures the
 * display width and writes width / dividerFactor into TabLayout's private scrollableTabMinWidth
 * field by reflection.
 */
package in.privevex.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.material.tabs.TabLayout;

import app.util.AppUtils;

import in.privevex.student.R;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {
    /**
     * The field is static, so all instances share whichever value the last constructor or
     * setDividerFactor call wrote. Each constructor replaces the initial 3.
     */
    public static int dividerFactor = 3;

    public CustomTabLayout(Context context) {
        super(context);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        updateTabWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        if(attrs!=null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            // Index 0 of the styleable array is used here. If the attribute is absent, the
            // resource value stays.
            dividerFactor = a.getInt(0, dividerFactor);
        }
        updateTabWidth();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dividerFactor = context.getResources().getInteger(R.integer.number_grid);
        if(attrs!=null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            dividerFactor = a.getInt(0, dividerFactor);
        }
        updateTabWidth();
    }

    @Override
    public Tab getTabAt(int index) {
        return super.getTabAt(index);
    }

    public void setDividerFactor(int dividerFactor) {
        // Writing the static field changes the divisor for every instance, but only this instance
        // recomputes its tab width here.
        CustomTabLayout.dividerFactor = dividerFactor;
        updateTabWidth();
    }

    public final void updateTabWidth() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width;
        int[] info = {0, 0};
        Point outSize = new Point();
        display.getSize(outSize);
        info[0] = outSize.x;
        info[1] = outSize.y;

        // When AppUtils.isValidSize rejects the size from getSize, the code falls back to
        // DisplayMetrics and then to getWidth/getHeight.
        if (!AppUtils.isValidSize(info)) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            info[0] = metrics.widthPixels;
            info[1] = metrics.heightPixels;
        }

        if (!AppUtils.isValidSize(info)) {
            info[0] = display.getWidth();
            info[1] = display.getHeight();
        }

        // Only the width is used. The height serves just the validity checks above.
        width = info[0];

        // This uses integer division: for example, 1080 px / 3 gives a 360 px minimum per tab. A
        // factor of 0 throws ArithmeticException, and nothing here catches it.
        int tabWidth = width / dividerFactor;

        // writes the computed width into TabLayout's scrollableTabMinWidth via reflection
        try {
            // If the Material library has no such field, the error is logged and the default
            // minimum width stays in effect.
            Field field = TabLayout.class.getDeclaredField("scrollableTabMinWidth");
            field.setAccessible(true);
            field.set(this, tabWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(),e);
        }
    }
}
