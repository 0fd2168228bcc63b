package app.init.context;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * A separate type from AppContextHolder, though both only extend TypeReference<Context>.
 */
public final class ServiceContextHolder extends TypeReference<Context> {
}
