package com.google.firebase.storage;

/**
 * Stand-in for Firebase Cloud Storage, a server that is not rebuilt here. An object
 * gs://BUCKET/NAME is the file BUCKET/NAME under the local folder that the system property
 * "firebase.storage.dir" names; nothing goes over the network.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String url) {
        String path = url.substring("gs://".length());
        return new StorageReference(path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
    }
}
