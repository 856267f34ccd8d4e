package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's signed-in user (firebase-auth, not served here).
 */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
