/*
 * Dialog callback tied to a campus image load task. Confirming runs cancelClientData on the task's
 * activity; the secondary choice does nothing.
 */
package app.ui.actions;

import app.filter.callbacks.DualActionListener;

import in.privevex.activities.CampusConfigurationActivity;

/**
 * Dual action callback for campus configuration reveal.
 */
public final class ConfigurationCallback implements DualActionListener {

    public final CampusConfigurationActivity.CampusImageLoadTask owner;

    public ConfigurationCallback(CampusConfigurationActivity.CampusImageLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimaryAction() {
        owner.activity.cancelClientData();
    }

    @Override
    public void onSecondaryAction() {
    }
}
