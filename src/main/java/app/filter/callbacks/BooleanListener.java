/*
 * Callback with one method that receives a single boolean value.
 */
package app.filter.callbacks;

public interface BooleanListener {
    public void onToggle(boolean b);

}
