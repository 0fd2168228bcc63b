/*
 * Click listener that forwards each click to its callback, passing the fixed index given at
 * construction along with the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class IndexClickListener implements android.view.View.OnClickListener {
    public final ItemClickCallback callback;
    public final int index;
    public interface ItemClickCallback {
        void onItemClick(int i, View v);
    }

    public IndexClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(index, view);
    }
}
