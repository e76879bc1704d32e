package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's FileDownloadTask: a download that has already finished. */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(Exception exception) {
        // Already finished, unlike Firebase's asynchronous downloads.
        super(exception == null ? new TaskSnapshot() : null, exception);
    }

    /** What a finished download reports; the app reads nothing from it. */
    public static class TaskSnapshot {
    }
}
