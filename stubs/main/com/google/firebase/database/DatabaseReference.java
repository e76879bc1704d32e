package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Firebase's DatabaseReference: one path in the in-memory tree of FirebaseDatabase. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** A new child under a key that no other push has made. */
    public DatabaseReference push() {
        // Random UUIDs, unlike Firebase push keys, which sort by creation time.
        return child(UUID.randomUUID().toString());
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        String[] names = path.split("/");
        Map<String, Object> node = database.root;
        for (int i = 0; i < names.length - 1; i++) {
            Object next = node.get(names[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(names[i], next);
            }
            node = (Map<String, Object>) next;
        }
        // Stores the object as given, where Firebase turns beans into maps and treats null as a
        // delete.
        node.put(names[names.length - 1], value);
        return new Task<>(null, null);
    }

    /** What is stored at this path, or null; read by the tests to see what the app stored. */
    @SuppressWarnings("unchecked")
    public Object getValue() {
        Object node = database.root;
        for (String name : path.split("/")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(name);
        }
        return node;
    }
}
