/*
 * Drives Google sign-in for the login screen. initListener builds the Identity sign-in client and
 * request, and tapping the Google button starts that request behind a progress dialog.
 * onActivityResult turns the returned intent into a Google ID token: request code 2 reads an
 * Identity credential, and RC_SIGN_IN_LEGACY reads a GoogleSignIn account. signInWithGoogleToken
 * passes the token to Firebase Auth, which needs auth from onCreate. The LoginView callback
 * onLoginFinished then dismisses the dialog, uploads any stored push token, tracks sign-up or
 * login, and routes to the profile editor or the main screen.
 */
package com.taltevex.taltevex.mvp.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.LoginResp;
import com.taltevex.taltevex.mvp.main.MainActivity;

import analytics.AnalyticsEvent;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.databinding.LoginBaseBinding;
import app.dialog.DialogManager;
import login.LoginPresenter;
import login.LoginView;
import mine.SignInFailureListener;
import notify.PushTokenStore;
import api.ApiService;
import storage.kv.KeyValueStore;
import app.tasks.DispatchingCallback;
import app.tasks.TaskRunnable;
import ui.ToastHelper;
import app.promo.ShareHelper;
import app.promo.TrackingApi;

public class LoginActivity extends BaseActivity<LoginBaseBinding, LoginPresenter> implements LoginView, View.OnClickListener {

    /**
     * Created in initListener and read by onClick (beginSignIn) and by onActivityResult (request
     * code 2), so neither may be used before initListener has run.
     */
    public SignInClient signInClient;
    public BeginSignInRequest signInRequest;
    public com.google.firebase.auth.FirebaseAuth auth;
    
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * Request code for the GoogleSignIn account flow in onActivityResult, kept apart from code 2,
     * which carries an Identity credential.
     */
    private static final int RC_SIGN_IN_LEGACY = 3;

    
    /**
     * An empty or null token returns without contacting Firebase. The completion listener is
     * scoped to this activity, and it runs a TaskRunnable with the same token whether or not the
     * Firebase task succeeded.
     */
    public final void signInWithGoogleToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        
        // 1. 将 Google ID Token 转换为 Firebase Credential
        GoogleAuthCredential credential = new GoogleAuthCredential(token, null);
        
        // 2. 调用 signInWithCredential 进行登录
        auth.signInWithCredential(credential).addOnCompleteListener(this, task -> new TaskRunnable(25, this, token).run());
    }
    

    @Override
    public final LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public final void onLoginFinished(boolean success, String msg, LoginResp data) {
        DialogManager.dismissCurrent();
        if (!success) {
            showMessage(msg);
            return;
        }
        String fcmToken = PushTokenStore.Holder.INSTANCE.token;
        if (!TextUtils.isEmpty(fcmToken)) {
            TrackingApi.uploadFcmToken(fcmToken);
        }
        if (data.newUser == 1) {
            ApiService.trackEvent(new AnalyticsEvent("sign_up"));
            startActivityForResult(new Intent(this, EditProfileActivity.class).putExtra("from", 1), 1000);
        } else {
            ApiService.trackEvent(new AnalyticsEvent("login"));
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initListener() {
        // The server client ID from default_web_client_id asks for an ID token issued for that
        // backend. setFilterByAuthorizedAccounts(false) offers every Google account on the device,
        // not only accounts that signed in before.
        signInClient = Identity.getSignInClient(this);
        signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(getString(R.string.default_web_client_id))
                                .setFilterByAuthorizedAccounts(false)
                                .build())
                .build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            DialogManager.dismissCurrent();
            return;
        }
        if (requestCode == 2) {
            if (data != null) {
                try {
                    SignInCredential credential = signInClient.getSignInCredentialFromIntent(data);
                    signInWithGoogleToken(credential.getGoogleIdToken());
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogManager.dismissCurrent();
                    String msg = getString(R.string.s_login_failed);
                    showMessage(msg);
                }
            }
        } else if (requestCode == RC_SIGN_IN_LEGACY) {
            if (data != null) {
                try {
                    // getResult(ApiException.class) rethrows a failed sign-in as ApiException,
                    // which the catch below handles.
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                    signInWithGoogleToken(account.getIdToken());
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogManager.dismissCurrent();
                    String msg = getString(R.string.s_login_failed);
                    showMessage(msg);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_google) {
            ApiService.trackEvent(new AnalyticsEvent("login_btn_tap"));
            DialogManager.showDialogWithDefaults();
            
            signInClient.beginSignIn(signInRequest)
                .addOnSuccessListener(this, new DispatchingCallback(this, 19))
                .addOnFailureListener(this, new SignInFailureListener(this));
            
        } else if (id == R.id.terms) {
            String protocolUrl = "https://app.example/terms";
            ShareHelper.openUri(this, protocolUrl);
        } else if (id == R.id.privacy) {
            String protocolUrl = "https://app.example/privacy_policy";
            ShareHelper.openUri(this, protocolUrl);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here so that auth exists before either result path reaches
        // signInWithGoogleToken.
        auth = FirebaseAuth.getInstance();
        
        // reset the stored text
        ToastHelper.SingletonHolder.INSTANCE.state.message = "";
    }

    @Override
    public final void initData() {
        binding.loginGoogle.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags while adding the
        // underline.
        binding.terms.getPaint().setFlags(binding.terms.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.privacy.getPaint().setFlags(binding.privacy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // REVERSE with INFINITE repeats makes the zoom play forward and back without end, pulsing
        // the Google button.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        loadAnimation.setRepeatMode(Animation.REVERSE);
        loadAnimation.setRepeatCount(Animation.INFINITE);
        binding.loginGoogle.startAnimation(loadAnimation);

        KeyValueStore kvStore = KeyValueStore.Holder.instance;
        // enter_authgoogle is sent only while already_launch_google reads false; the key is then
        // set, so later visits skip the event.
        if (!kvStore.readBoolean("already_launch_google")) {
            ApiService.trackEvent(new AnalyticsEvent("enter_authgoogle"));
            kvStore.setFlag("already_launch_google");
        }
    }

}
