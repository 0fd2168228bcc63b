/*
 * Kodein type token declared without any type argument.
 */
package app.ui.dialog;

import org.kodein.di.TypeReference;

public final class PropertyHolder extends TypeReference {
}
