/*
 * Single-method contract that answers the argument-free yes-or-no query isActive.
 */
package app.filter.callbacks;

public interface ActiveProvider {
    boolean isActive();
}
