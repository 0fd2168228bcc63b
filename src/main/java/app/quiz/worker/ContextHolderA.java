package app.quiz.worker;

import android.content.Context;

import z.a.a.c0_2;

/**
 * Declares no members; all behaviour comes from c0_2 bound to Context.
 */
public final class ContextHolderA extends c0_2<Context> {
}
