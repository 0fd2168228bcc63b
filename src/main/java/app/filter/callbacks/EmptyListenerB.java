/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.filter.callbacks;

public interface EmptyListenerB {
}
