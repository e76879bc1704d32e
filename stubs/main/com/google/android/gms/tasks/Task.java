package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task, which no registry here serves. The stand-in services
 * finish their work before they hand a task back, so every task is already complete and a
 * listener added to it runs at once.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    /** A task that failed with the exception, or succeeded with the result when it is null. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs on the calling thread, while Play services posts listeners to the main thread.
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(exception);
        }
        return this;
    }
}
