package app.classroom;

import retrofit2.converter.gson.GsonConverterFactory;

import org.kodein.di.TypeReference;

/**
 * Type token passed to TypesKt.TT to key the GsonConverterFactory binding.
 */
public final class RetrofitServiceToken extends TypeReference<GsonConverterFactory> {
}
