/*
 * Callback with one method that receives an int and a string.
 */
package app.filter.callbacks;

public interface IntStringListener {
    public void onIntString(int i, String s);
}
