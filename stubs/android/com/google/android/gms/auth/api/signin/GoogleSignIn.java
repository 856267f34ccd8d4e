package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the legacy Google Sign-In API (play-services-auth): reads the signed-in account
 * from the sign-in activity's result, which carries the same ID token as the One Tap stand-in.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String token = data == null ? null : data.getStringExtra(SignInClient.EXTRA_ID_TOKEN);
        if (token == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        return Tasks.forResult(new GoogleSignInAccount(token));
    }
}
