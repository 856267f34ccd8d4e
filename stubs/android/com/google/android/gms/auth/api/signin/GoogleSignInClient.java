package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for the legacy Google Sign-In client (play-services-auth); the app only declares a
 * field of this type.
 */
public final class GoogleSignInClient {
    private GoogleSignInClient() {
    }
}
