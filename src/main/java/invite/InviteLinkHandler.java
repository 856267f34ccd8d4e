/*
 * Only when enabled does it build a body holding the long link and scene, encrypt it and post it;
 * the request runs on a background thread and its answer is handled there too, without touching
 * any screen.
 */
package invite;

import api.ApiService;
import api.RequestBodies;

import app.promo.ShortLinkObserver;

import deeplink.LinkConstants;

import io.reactivex.schedulers.Schedulers;

import logging.Logger2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

/**
 * Turns a generated invite link into the app's short link (POST v1/user/link, scene 1), which
 * ShortLinkObserver caches as the invite text.
 */
public final class InviteLinkHandler implements LinkConstants.LinkCallback {

    /**
     * When enabled is false nothing is sent; inviteUrl is only written to the log.
     */
    public final void generateInviteLink(String inviteUrl, String longLink, boolean enabled) {
        Logger2.log("l", "generateInviteLink " + enabled + " " + inviteUrl + " " + longLink);
        if (enabled) {
            Logger2.log("l", "doGenerateShortLink " + longLink);
            RequestBody requestBody;
            try {
                JSONObject json = new JSONObject();
                json.put("long_link", longLink);
                json.put("scene", 1);
                requestBody = RequestBodies.encryptedJsonBody(json);
            } catch (JSONException e) {
                e.printStackTrace();
                // put can throw the checked JSONException, so the request is still sent, with an
                // empty JSON body.
                requestBody = StringUtils.emptyBody(MediaType.get("application/json"));
            }
            // observeOn(io) means ShortLinkObserver's callbacks run on an io thread, not the main
            // thread.
            ApiService.getApi().createShortLink(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ShortLinkObserver());
        }
    }
}
