package app.ui.dialog;

import android.content.Context;

import z.a.a.c0_2;

/**
 * Fixes the type argument to Context and adds no members.
 */
public final class ContextProperty extends c0_2<Context> {
}
