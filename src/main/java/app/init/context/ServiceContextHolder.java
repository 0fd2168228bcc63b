package app.init.context;

import android.content.Context;

import z.a.a.c0_2;

/**
 * A separate type from AppContextHolder, though both only extend c0_2<Context>.
 */
public final class ServiceContextHolder extends c0_2<Context> {
}
