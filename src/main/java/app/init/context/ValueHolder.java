/*
 * Wraps one object reference, set by the constructor and never reassigned.
 */
package app.init.context;

/**
 * Holds the value that ValueSelector hands back for any receiver.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
