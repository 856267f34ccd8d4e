package com.google.android.gms.auth.api.identity;

/**
 * Stand-in for Google Identity Services' credential (play-services-auth): the chosen account's
 * Google ID token.
 */
public final class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
