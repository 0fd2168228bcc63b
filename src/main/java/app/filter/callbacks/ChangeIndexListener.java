/*
 * Callback with one method that receives a single int index.
 */
package app.filter.callbacks;

public interface ChangeIndexListener {
    public void onIndexChanged(int i);

}
