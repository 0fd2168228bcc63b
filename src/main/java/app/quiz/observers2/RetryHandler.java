/*
 * A single abstract method, so Java and Kotlin lambdas can implement it.
 */
package app.quiz.observers2;

/** What unnamed.RetryClickListener calls when its retry button is clicked. */
public interface RetryHandler {
    void retry();
}
