/*
 * Single-method contract that returns an int item type, taking no arguments.
 */
package app.filter.callbacks;

public interface ItemTypeProvider {
    int getItemType();
}
