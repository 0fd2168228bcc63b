/*
 * Type token HttpClientFactory uses to fetch the bound Context.
 */
package app.classroom;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextTypeToken extends TypeReference<Context> {
}
