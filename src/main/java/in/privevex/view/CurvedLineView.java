/*
 * Draws a thin horizontal stroke that can have a small V-shaped notch at a chosen x offset.
 * Callers set the notch position and visibility through updateCurve, which redraws the view.
 * onDraw rebuilds the path from the size cached in onSizeChanged. The stroke colour depends on
 * whether the app uses the white theme.
 */
package in.privevex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import in.privevex.student.R;

import app.util.AppUtils;

public class CurvedLineView extends View {

    public Path path;
    public int viewHeight,viewWidth;
    public int curveX;
    public boolean showBump;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public CurvedLineView(Context context) {
        this(context, null);
    }

    public CurvedLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurvedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        int colorWhite = ContextCompat.getColor(getContext(), R.color.colorWhite);
        if (AppUtils.isWhiteTheme())
            colorWhite = ContextCompat.getColor(getContext(), R.color.colorSessionFeedbackButtons);
        paint.setColor(colorWhite);
        paint.setStrokeWidth(2);
    }

    /**
     * Stores the notch position in pixels and whether to draw it, then schedules a redraw. Nothing
     * is drawn until onDraw runs.
     */
    public void updateCurve(int targetCurveX, boolean showBump){
        if (path!=null)
            path.reset();
        this.curveX = targetCurveX;
        this.showBump = showBump;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();
        // The line sits one 6.5th of the way down the view. A 130 px tall view puts it at y = 20.
        canvas.translate(0,viewHeight/6.5f);
        path.lineTo(curveX, 0);
        if (showBump) {
            // The notch is 30 px wide and 15 px deep, starting at curveX.
            path.lineTo(curveX + 15, 15);
            path.lineTo(curveX + 30, 0);
        }
        // Ending at curveX + viewWidth makes the line reach at least the right edge, whatever
        // curveX is.
        path.lineTo(curveX + viewWidth, 0);

        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
