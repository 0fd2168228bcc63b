/*
 * Ignores every click; callers can share the single static instance instead of creating new ones.
 */
package app.ui.actions;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
