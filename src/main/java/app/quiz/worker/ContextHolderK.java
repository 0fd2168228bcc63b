package app.quiz.worker;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Declares no members; all behaviour comes from TypeReference bound to Context.
 */
public final class ContextHolderK extends TypeReference<Context> {
}
