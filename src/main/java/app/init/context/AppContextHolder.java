package app.init.context;

import android.content.Context;

import z.a.a.c0_2;

/**
 * Binds c0_2 to Context and declares no members of its own.
 */
public final class AppContextHolder extends c0_2<Context> {
}
