/*
 * Carries the worker to the kodein activity_context binding, which reads that worker's context
 * through outer.
 */
package app.quiz.worker;

import androidx.work.Worker;

/**
 * The kodein block of a quiz worker ({@code bind<Context>("activity_context") with singleton {...}});
 * outer is the worker whose context the ReceiverLambda binding gives.
 */
public final class ContextBindings {
    public final Worker outer;

    public ContextBindings(Worker outer) {
        this.outer = outer;
    }
}
