/*
 * Sends account-related reports and fetches to the server through RxJava, each subscribed on the
 * io scheduler with an observer that updates local state. Session data comes from
 * AppComponent.Holder.INSTANCE, and one-time reports are guarded by KeyValueStore flags. The flags
 * af_media_source and af_referral_custom_id are set only after a successful response, so a failed
 * report is sent again on a later call. loadTaltevexLink runs both attribution reports and then
 * starts invite-link generation. Request bodies come from RequestBodies, with an empty JSON body
 * used when JSON building throws.
 */
package app.promo;

import android.os.Bundle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.appsflyer.share.ShareInviteHelper;
import com.taltevex.android.R;
import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.foundation.network.common.BaseResponse;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.req.AfSourceReq;
import com.taltevex.taltevex.model.http.req.UpdateFcmPushTokenReq;
import com.taltevex.taltevex.model.http.resp.ReferralReportResp;

import account.session.AppComponent;

import analytics.AnalyticsEvent;

import api.RequestBodies;

import deeplink.DeepLinkListener;

import invite.InviteLinkHandler;
import api.ApiService;

import util.JsonUtils;

import logging.Logger2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import storage.kv.KeyValueStore;

import text.StringUtils;

import toast.RewardToast;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingApi {
    public static final int logTag;

    static {
        logTag = 0;
    }

    /**
     * Skipped when there is no session token. A successful result is ignored; only failure code
     * 300001 sends the ACTION_LOCATION_SUSPICIOUS broadcast, with the server message as the
     * "location" extra.
     */
    public static void checkLocation() {
        if (TextUtils.isEmpty((CharSequence)AppComponent.Holder.INSTANCE.getToken())) {
            return;
        }
        Single<BaseResponse<Object>> single = ApiService.getApi().getCountry();
        Scheduler scheduler = Schedulers.io();
        // Both subscribe and observe run on io, so the broadcast is sent from a background thread.
        single.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BaseObserver<Object>(){

            @Override
            public final void onResult(Object data) {
            }

            @Override
            public final void onFailure(int code, String message) {
                if (code == 300001) {
                    AppComponent.Holder.INSTANCE.application.sendBroadcast(new Intent("com.taltevex.android.ACTION_LOCATION_SUSPICIOUS").putExtra("location", message));
                }
            }
        });
    }

    /**
     * Fetches with no precondition. On success it saves the wallet to the session and posts
     * WalletChangedEvent on the default EventBus from the io thread.
     */
    public static void refreshWallet() {
        Single<BaseResponse<Wallet>> single = ApiService.getApi().getWalletDetail();
        Scheduler scheduler = Schedulers.io();
        single.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BaseObserver(){

            @Override
            public final void onResult(Object data) {
                Wallet wallet = (Wallet)data;
                AppComponent.Holder.INSTANCE.saveWallet(wallet);
                EventBus.getDefault().post(new WalletChangedEvent());
            }

            @Override
            public final void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Sends the attribution source only when it is non-empty, a user is logged in, and the
     * af_media_source flag is not yet set.
     */
    public static void reportMediaSource(String source) {
        if (TextUtils.isEmpty((CharSequence)source)) {
            return;
        }
        if (!AppComponent.Holder.INSTANCE.isLoggedIn()) {
            return;
        }
        if (KeyValueStore.Holder.instance.readBoolean("af_media_source")) {
            return;
        }
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            AfSourceReq req = new AfSourceReq();
            req.source = source;
            body = RequestBodies.encryptedStringBody(JsonUtils.toJson(req));
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            body = StringUtils.emptyBody(MediaType.get("application/json"));
        }
        Single<BaseResponse<Object>> single = api.postAfSource(body);
        Scheduler scheduler = Schedulers.io();
        single.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BaseObserver<Object>(){

            @Override
            public final void onResult(Object data) {
                // Clearing the pending source and setting the flag only here means a failed
                // request leaves both as they were, so the next call tries again.
                AppComponent.Holder.INSTANCE.pendingMediaSource = "";
                KeyValueStore.Holder.instance.setFlag("af_media_source");
                int tag = TrackingApi.logTag;
                Logger2.debug("l", new StringBuilder("reportMediaSource success ").append(JsonUtils.toJson(data)).toString());
            }

            @Override
            public final void onFailure(int code, String message) {
                int tag = TrackingApi.logTag;
                Logger2.debug("l", "reportMediaSource error " + code + " " + message);
            }
        });
    }

    /**
     * Reports the inviting user's handle once. It returns early when the session's stored referral
     * already has this handle, when there is no token or no handle, or when af_referral_custom_id
     * is already set.
     */
    public static void bindReferralRelation(String hostHandle) {
        AppComponent session = AppComponent.Holder.INSTANCE;
        if (session.getReferral() != null && session.getReferral().handle.equals(hostHandle)) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence)session.getToken())) {
            Logger2.warn("l", "bindReferralRelation returned  no token or no referral uid ");
            return;
        }
        if (TextUtils.isEmpty((CharSequence)hostHandle)) {
            Logger2.warn("l", "bindReferralRelation returned  no token or no referral uid ");
            return;
        }
        if (KeyValueStore.Holder.instance.readBoolean("af_referral_custom_id")) {
            return;
        }
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            JSONObject jSONObject = new JSONObject();
            // The handle is sent in the invitee_id field.
            jSONObject.put("invitee_id", hostHandle);
            body = RequestBodies.encryptedJsonBody(jSONObject);
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            body = StringUtils.emptyBody(MediaType.get("application/json"));
        }
        Single<BaseResponse<ReferralReportResp>> single = api.postReferralReport(body);
        Scheduler scheduler = Schedulers.io();
        // Answered on the main thread: the reward toast can only be shown there.
        single.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(){

            @Override
            public final void onResult(Object data) {
                ReferralReportResp referralReportResp = (ReferralReportResp)data;
                // The toast appears only for a positive award: award 50 shows "50" with the
                // limited-offer text. With award 0 nothing is shown, but the event, cleanup and
                // flag still run.
                if (referralReportResp.award > 0) {
                    Context context = AppComponent.Holder.INSTANCE.application;
                    RewardToast.show(context, context.getString(R.string.s_limited_offer_toast_content), "" + referralReportResp.award);
                }
                AnalyticsEvent event = new AnalyticsEvent("referral_report");
                event.params = new Bundle();
                event.params.putString("hostHandle", hostHandle);
                ApiService.trackEvent(event);
                // As with the media source, the pending code is cleared and the flag set only
                // after success.
                AppComponent.Holder.INSTANCE.pendingReferralCode = "";
                KeyValueStore.Holder.instance.setFlag("af_referral_custom_id");
                int tag = TrackingApi.logTag;
                Logger2.debug("l", new StringBuilder("bindReferralRelation success ").append(JsonUtils.toJson(referralReportResp)).toString());
            }

            @Override
            public final void onFailure(int code, String message) {
                int tag = TrackingApi.logTag;
                Logger2.debug("l", "bindReferralRelation error " + code + " " + message);
            }
        });
    }

    /**
     * Uploads the push token only when it differs from the one stored under "fcm_token" and is
     * non-empty. FcmTokenObserver stores it after the server accepts it.
     */
    public static void uploadFcmToken(String vendorId) {
        if (KeyValueStore.Holder.instance.readString("fcm_token").equals(vendorId)) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence)vendorId)) {
            return;
        }
        ApiService api = ApiService.getApi();
        RequestBody body;
        try {
            UpdateFcmPushTokenReq req = new UpdateFcmPushTokenReq();
            // device_type is fixed to "android" and vendor_id carries the token.
            req.device_type = "android";
            req.vendor_id = vendorId;
            body = RequestBodies.encryptedStringBody(JsonUtils.toJson(req));
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            body = StringUtils.emptyBody(MediaType.get("application/json"));
        }
        // Observed on the main thread, unlike the io-only requests above.
        api.uploadPushToken(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FcmTokenObserver(vendorId));
    }

    /**
     * Reports the install's attribution link once a user is signed in: the media source and the
     * inviting user's handle it carried (each call skips what was already taken); then makes the
     * user's own invite link.
     */
    public static void loadTaltevexLink() {
        // Pending values are passed as they are, and each callee's own empty and flag checks
        // decide whether to send. Values cleared after success become empty strings and are
        // skipped on later calls.
        AppComponent session = AppComponent.Holder.INSTANCE;
        reportMediaSource(session.pendingMediaSource);
        bindReferralRelation(session.pendingReferralCode);
        // The user's own invite link: generated for their handle, then shortened by the server and
        // cached as the invite text (DeepLinkListener -> InviteLinkHandler -> ShortLinkObserver).
        if (session.getUserInfo() != null) {
            ShareInviteHelper.generateInviteUrl(session.context)
                    .setBaseDeeplink("https://invite.example")
                    .setReferrerCustomerId(session.getUserInfo().handle)
                    .generateLink(session.context, new DeepLinkListener(new InviteLinkHandler()));
        }
    }

}
