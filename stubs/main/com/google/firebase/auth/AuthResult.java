package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult: the result of a sign-up or sign-in that succeeded. */
public interface AuthResult {
}
