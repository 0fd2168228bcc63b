/*
 * Kodein type token for ViewModelFactory, used by BaseDialogFragment's factory lookup.
 */
package app.ui.dialog;

import app.viewmodel.factory.ViewModelFactory;

import org.kodein.di.TypeReference;

public final class ViewModelFactoryProperty extends TypeReference<ViewModelFactory> {
}
