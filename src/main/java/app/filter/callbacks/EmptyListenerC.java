package app.filter.callbacks;

/**
 * Marker type only; implementing it adds no methods to write.
 */
public interface EmptyListenerC {
}
