/*
 * Callback with one method that receives a single string.
 */
package app.filter.callbacks;

public interface StringListener {
    public void onString(String s);
}
