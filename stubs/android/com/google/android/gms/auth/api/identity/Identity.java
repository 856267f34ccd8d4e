package com.google.android.gms.auth.api.identity;

import android.app.Activity;

/**
 * Stand-in for Google Identity Services (play-services-auth): hands out the One Tap sign-in
 * client, which here works without Google Play services.
 */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
