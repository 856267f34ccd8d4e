/*
 * Handles the short-link response by logging it as JSON, pairing its text and short link in an
 * InviteText, and storing that as JSON under "invite_text_v2", replacing any earlier value. A
 * failure only logs the code and message, leaving the stored invite text unchanged.
 */
package app.promo;


import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.InviteText;
import com.taltevex.taltevex.model.http.resp.ShortLinkResp;

import util.JsonUtils;

import logging.Logger2;

import storage.kv.KeyValueStore;

public final class ShortLinkObserver extends BaseObserver {
    @Override
    public final void onResult(Object data) {
        ShortLinkResp shortLinkResp = (ShortLinkResp)data;
        int tag = TrackingApi.logTag;
        Logger2.debug("l", new StringBuilder("doGenerateShortLink success ").append(JsonUtils.toJson(shortLinkResp)).toString());
        InviteText inviteText = new InviteText(shortLinkResp.content, shortLinkResp.shorLink);
        KeyValueStore.Holder.instance.writeString("invite_text_v2", JsonUtils.toJson(inviteText));
    }

    @Override
    public final void onFailure(int code, String message) {
        int tag = TrackingApi.logTag;
        Logger2.debug("l", "doGenerateShortLink error " + code + " " + message);
    }
}
