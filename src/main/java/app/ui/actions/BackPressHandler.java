/*
 * Holds one static action for Back presses and never has instances.
 */
package app.ui.actions;

import app.network.loader.LoaderHelper;

/**
 * Run when a screen is left with Back: a loader still shown for an unfinished call is hidden,
 * so it does not outlive its screen.
 */
public final class BackPressHandler {

    /**
     * Private, so there are no instances; handle is static.
     */
    private BackPressHandler() {
    }

    public static void handle() {
        LoaderHelper.hide();
    }
}
