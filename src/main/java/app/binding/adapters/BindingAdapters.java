/*
 * Holds one static Companion whose setImageResource passes the resource id unchanged to
 * ImageView.setImageResource; the constructor's marker argument is ignored.
 */
package app.binding.adapters;

import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BindingAdapters {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void setImageResource(ImageView imageView, int res) {
            imageView.setImageResource(res);
        }
    }
}
