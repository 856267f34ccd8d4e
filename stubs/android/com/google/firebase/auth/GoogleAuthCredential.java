package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Google credential (firebase-auth, not served here): a Google ID
 * token (the app passes no access token).
 */
public class GoogleAuthCredential {
    public final String idToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
