/*
 * Binds a list position to a click listener, so one shared handler learns which item's view was
 * clicked.
 */
package app.click;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final ContentClickHandler handler;

    public final int position;

    public ClickCallback(ContentClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.handleClick(position, v);
    }

    public interface ContentClickHandler {
        void handleClick(int itemPosition, View view);
    }
}
