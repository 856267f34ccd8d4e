/*
 * Relays the outcome of AppsFlyer link generation to the invite handler: a success passes an empty
 * error, the link and true, and an error passes the message, an empty link and false. With no
 * callback, both cases only log.
 */
package deeplink;

import com.appsflyer.share.LinkGenerator;

import invite.InviteLinkHandler;
import logging.Logger2;

public final class DeepLinkListener implements LinkGenerator.ResponseListener {


    /**
     * The only constructor takes an InviteLinkHandler, so the casts below always succeed.
     */
    public final LinkConstants.LinkCallback callback;// 生成链接回调

    public DeepLinkListener(InviteLinkHandler callback) {
        this.callback = callback;
    }

    //用于生成链接回调，true表示链接生成成功，false 表示链接生成失败
    @Override
    public void onResponse(String s) {
        Logger2.log("b", "generateLink onResponse " + s);
        if (callback != null) {
            ((InviteLinkHandler) callback).generateInviteLink("", s, true);
        }
    }

    @Override
    public void onResponseError(String s) {
        Logger2.log("b", "generateLink onResponseError " + s);
        if (callback != null) {
            ((InviteLinkHandler) callback).generateInviteLink(s, "", false);
        }
    }
}
