/*
 * Callback with one argument-free method, onAction.
 */
package app.filter.callbacks;

public interface SimpleActionListener {
    public void onAction();

}
