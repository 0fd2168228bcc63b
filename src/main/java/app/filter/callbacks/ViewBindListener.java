/*
 * Callback with two generic methods, each taking a View and a value of any type.
 */
package app.filter.callbacks;

import android.view.View;

public interface ViewBindListener {
    public <T> void bindView(View view, T t);

    public <T> void bindAction(View view, T t);

}
