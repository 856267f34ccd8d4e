package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (firebase-auth, not served here).
 */
public interface AuthResult {
}
