package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database, a server that is not rebuilt here: one tree of
 * nested maps kept in memory for as long as the process runs.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The path is kept as given, where Firebase ignores stray slashes.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
