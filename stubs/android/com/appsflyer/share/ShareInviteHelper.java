package com.appsflyer.share;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's invite helper (AppsFlyer SDK): a link generator for the app-invite media
 * source.
 */
public class ShareInviteHelper {
    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
