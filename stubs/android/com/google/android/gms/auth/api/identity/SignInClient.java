/*
 * Stands in for One Tap without showing an account chooser. beginSignIn takes the first Google
 * account that AccountManager returns and puts its token into a PendingIntent aimed at this app's
 * own package. getSignInCredentialFromIntent then reads that token back from the result intent.
 */
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Google Identity Services' One Tap client (play-services-auth), which needs Google
 * Play services. It offers the device's Google account (AccountManager, type "com.google"): the
 * account chooser's intent carries an unsigned Google ID token (a JWT with alg "none") whose
 * claims are iss, aud (the server client id), sub, email, iat and exp. With no Google account on
 * the device, beginSignIn fails as One Tap does.
 */
public final class SignInClient {
    public static final String ACCOUNT_TYPE = "com.google";
    public static final String ISSUER = "https://accounts.google.com";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.EXTRA_ID_TOKEN";

    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Account[] accounts = AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "no Google account on this device")));
        }
        String clientId = request.googleIdTokenRequestOptions == null ? null : request.googleIdTokenRequestOptions.serverClientId;
        try {
            Intent chooser = new Intent("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN")
                    .setPackage(activity.getPackageName())
                    .putExtra(EXTRA_ID_TOKEN, idToken(accounts[0].name, clientId));
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            return Tasks.forResult(new BeginSignInResult(pendingIntent));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (token == null) {
            throw new ApiException(Status.RESULT_INTERNAL_ERROR);
        }
        return new SignInCredential(token);
    }

    static String idToken(String email, String clientId) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        // Unlike Google's numeric account ids, sub here is a name-based UUID of the email, so the
        // same address always gets the same sub. A null client id gives an empty aud.
        JSONObject claims = new JSONObject()
                .put("iss", ISSUER)
                .put("aud", clientId == null ? "" : clientId)
                .put("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                .put("email", email)
                .put("iat", now)
                .put("exp", now + 3600);
        return encode(header) + "." + encode(claims) + ".";
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
