package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Google credential (firebase-auth, not served here): a Google ID
 * token, with an optional access token.
 */
public class GoogleAuthCredential {
    public final String idToken;
    public final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
