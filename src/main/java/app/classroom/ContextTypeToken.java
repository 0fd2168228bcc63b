package app.classroom;

import android.content.Context;

import z.a.a.c0_2;

/**
 * Type token that HttpClientFactory uses to look up Context.
 */
public final class ContextTypeToken extends c0_2<Context> {
}
