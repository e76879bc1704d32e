package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. Accounts live
 * in memory for as long as the process runs; each has an id, and the one signed in last is the
 * current user.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> uids = new HashMap<>();
    private String currentUid;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return failed("An account already exists for " + email);
        }
        // Any email and password are accepted, while Firebase rejects malformed emails and
        // passwords under six characters.
        passwords.put(email, password);
        uids.put(email, UUID.randomUUID().toString());
        return signedIn(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) {
            return failed("No account exists for " + email);
        }
        if (!passwords.get(email).equals(password)) {
            return failed("The password is wrong");
        }
        return signedIn(email);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!passwords.containsKey(email)) {
            return new Task<>(null, new Exception("No account exists for " + email));
        }
        // Sends no email; it only reports success for a known address.
        return new Task<>(null, null);
    }

    /** The signed-in account's id, or null when nobody has signed in. */
    public String getUid() {
        return currentUid;
    }

    private Task<AuthResult> signedIn(String email) {
        currentUid = uids.get(email);
        return new Task<AuthResult>(new AuthResult() {
        }, null);
    }

    private static Task<AuthResult> failed(String message) {
        return new Task<>(null, new Exception(message));
    }
}
