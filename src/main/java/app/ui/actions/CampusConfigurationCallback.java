/*
 * Adapts a two-button alert to the campus configuration screen: the primary action cancels the
 * client data through the activity held by the wrapped callback, and the secondary action does
 * nothing.
 */
package app.ui.actions;

import app.filter.callbacks.DualActionListener;
import in.privevex.activities.CampusConfigurationActivity;

public final class CampusConfigurationCallback implements DualActionListener {
    public final CampusConfigurationActivity.AlertCallback callback;

    public CampusConfigurationCallback(CampusConfigurationActivity.AlertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrimaryAction() {
        callback.activity.cancelClientData();
    }

    @Override
    public void onSecondaryAction() {
    }
}
