// Stand-in for Play Core in-app update (not served by a registry here): always answers "no update".
package com.google.android.play.core.tasks;

/** A task that is already complete: listeners added to it are called at once. */
public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public boolean isComplete() { return true; }

    public boolean isSuccessful() { return exception == null; }

    /**
     * A failed task gives its null result here, where Play Core's getResult throws a
     * RuntimeExecutionException.
     */
    public ResultT getResult() { return result; }

    public Exception getException() { return exception; }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
