/*
 * Supplies a ShapeDrawable with a radial gradient running from startColor at the centre to
 * endColor at the given radius, repeated beyond it.
 */
package app.common;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float radius;
    public final int startColor;
    public final int endColor;

    public RadialShaderFactory(float radius, int startColor, int endColor) {
        this.radius = radius;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public Shader resize(int width, int height) {
        // Width and height are ignored, so the gradient always centres on the drawable's top-left
        // corner (0, 0). A radius of zero or less makes RadialGradient throw
        // IllegalArgumentException.
        return new RadialGradient(0.0f, 0.0f, this.radius, this.startColor, this.endColor, Shader.TileMode.REPEAT);
    }
}
