package app.classroom;

import okhttp3.OkHttpClient;

import org.kodein.di.TypeReference;

/**
 * Type token passed to TypesKt.TT to key the OkHttpClient binding.
 */
public final class OkHttpClientToken extends TypeReference<OkHttpClient> {
}
