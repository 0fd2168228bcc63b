package app.pin;

/**
 * Marker for holders of the app lock screen (PinViewCallback).
 */
public interface PinCallback {
}
