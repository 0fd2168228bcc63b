package app.ui.dialog;

import app.viewmodel.factory.ViewModelFactory;

import z.a.a.c0_2;

/**
 * Instantiated by BaseDialogFragment when building the view-model factory delegate.
 */
public final class ViewModelFactoryProperty extends c0_2<ViewModelFactory> {
}
