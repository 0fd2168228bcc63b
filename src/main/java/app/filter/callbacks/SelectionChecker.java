/*
 * Single-method contract that answers the argument-free query isSelected.
 */
package app.filter.callbacks;

public interface SelectionChecker {
    public boolean isSelected();
}
