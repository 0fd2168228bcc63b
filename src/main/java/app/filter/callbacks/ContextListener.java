/*
 * Callback receiving a Context together with an int, a string and a boolean.
 */
package app.filter.callbacks;

import android.content.Context;

public interface ContextListener {
    public void onContextEvent(Context context, int i, String s, boolean b);
}
