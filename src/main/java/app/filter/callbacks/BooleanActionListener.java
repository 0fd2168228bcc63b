/*
 * Callback with one method that receives a single boolean value.
 */
package app.filter.callbacks;

public interface BooleanActionListener {
    public void onActionToggled(boolean b);

}
