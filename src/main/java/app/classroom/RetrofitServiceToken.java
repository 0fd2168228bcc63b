package app.classroom;

import converter.gson.a;

import z.a.a.c0_2;

/**
 * Type token passed to z.a.a.a.a to key the a binding.
 */
public final class RetrofitServiceToken extends c0_2<a> {
}
