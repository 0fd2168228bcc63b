/*
 * Callback with two argument-free methods, a primary and a secondary action.
 */
package app.filter.callbacks;

public interface DualActionListener {
    public void onPrimaryAction();

    public void onSecondaryAction();

}
