package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for the legacy Google Sign-In account (play-services-auth): its Google ID token.
 */
public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
