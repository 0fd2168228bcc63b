/*
 * Kodein type token that carries the Context type for generic-aware lookups.
 */
package app.ui.dialog;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextProperty extends TypeReference<Context> {
}
