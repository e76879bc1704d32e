package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Stand-in for Firebase's StorageReference: one object path, bucket first, in FirebaseStorage's folder. */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path + "/" + name);
    }

    /** Copies the object into the file; the task fails when no folder is set or the object is not in it. */
    public FileDownloadTask getFile(File destination) {
        String folder = System.getProperty("firebase.storage.dir");
        if (folder == null) {
            return new FileDownloadTask(new IOException("No storage folder is set in firebase.storage.dir"));
        }
        File source = new File(folder, path);
        try {
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(null);
        } catch (IOException e) {
            // Any copy error, not only a missing object, ends here as IOException, where Firebase
            // reports StorageException.
            return new FileDownloadTask(new IOException("Object " + path + " does not exist", e));
        }
    }
}
