/*
 * Implements PinCallback by only holding the given PinViewActivity; it declares no methods of its
 * own.
 */
package app.ui.actions;

import app.pin.PinCallback;

import in.privevex.activities.PinViewActivity;

public final class PinViewCallback implements PinCallback {

    public final PinViewActivity activity;

    public PinViewCallback(PinViewActivity s) {
        activity = s;
    }
}
