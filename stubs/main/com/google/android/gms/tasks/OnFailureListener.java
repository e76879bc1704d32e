package com.google.android.gms.tasks;

/** Stand-in for Google Play services' OnFailureListener: given the exception of a task that failed. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
