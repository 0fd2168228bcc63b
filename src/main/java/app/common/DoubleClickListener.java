/*
 * Classifies clicks by spacing: one arriving under 300 ms after the previous fires onDoubleClick,
 * and any other fires onSingleClick. A double tap therefore first triggers onSingleClick.
 */
package app.common;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    public long lastClickTime = 0;
    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < 300) {
            onDoubleClick(v);
            lastClickTime = 0;
        } else {
            onSingleClick(v);
        }
        lastClickTime = clickTime;
    }
}
