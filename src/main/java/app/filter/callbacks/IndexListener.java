/*
 * Callback with one method that receives a single int.
 */
package app.filter.callbacks;

public interface IndexListener {
    public void onIndexAction(int i);
}
