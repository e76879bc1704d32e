package com.google.android.gms.tasks;

/** Stand-in for Google Play services' OnSuccessListener: given the result of a task that succeeded. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
