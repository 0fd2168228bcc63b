package app.classroom;

import h0.y;

import z.a.a.c0_2;

/**
 * Type token passed to z.a.a.a.a to key the y binding.
 */
public final class OkHttpClientToken extends c0_2<y> {
}
