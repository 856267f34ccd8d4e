package com.google.firebase.auth;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Auth (firebase-auth, not served here). Signing in with a Google credential
 * reads the ID token's claims (issuer, expiry, subject, email) and makes that account the current
 * user; a token that is not a current Google ID token fails the task.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        try {
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            if (!"https://accounts.google.com".equals(claims.optString("iss"))
                    || claims.optLong("exp") * 1000 < System.currentTimeMillis()
                    || TextUtils.isEmpty(claims.optString("sub"))) {
                throw new IllegalArgumentException("not a current Google ID token");
            }
            currentUser = new FirebaseUser(claims.optString("email"));
            return Tasks.forResult(new AuthResult() {
            });
        } catch (JSONException | RuntimeException e) {
            currentUser = null;
            return Tasks.forException(e instanceof RuntimeException ? (RuntimeException) e : new IllegalArgumentException(e));
        }
    }
}
