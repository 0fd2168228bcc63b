package app.init.context;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Binds TypeReference to Context and declares no members of its own.
 */
public final class AppContextHolder extends TypeReference<Context> {
}
