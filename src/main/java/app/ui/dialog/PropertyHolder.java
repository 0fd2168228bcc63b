package app.ui.dialog;

import z.a.a.c0_2;

/**
 * Extends the raw type, so no type argument is fixed here.
 */
public final class PropertyHolder extends c0_2 {
}
