/*
 * Static helpers that hand work to other apps through intents: a feedback mail, viewing a URI, the
 * Play Store listing, a Facebook link share and a WhatsApp text share. All but shareLink catch a
 * failure to start the target activity. Depending on the method, they then show a message through
 * BaseActivity, return false, or only print the error.
 */
package app.promo;


import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.taltevex.android.R;

import app.base.BaseActivity;

import logging.Logger2;

public final class ShareHelper {
    public static final int logTag;

    static {
        logTag = 0;
    }

    /**
     * SENDTO with a mailto URI limits the targets to mail apps. With none installed, startActivity
     * throws and the no-mail-client message is shown.
     */
    public static void sendFeedbackEmail(BaseActivity baseActivity) {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse((String)"mailto:feedback@mail.example"));
            intent.putExtra("android.intent.extra.SUBJECT", "feedbak");
            baseActivity.startActivity(intent);
            return;
        }
        catch (Exception exception) {
            baseActivity.showMessage(baseActivity.getString(R.string.s_error_no_mail_client));
            exception.printStackTrace();
            return;
        }
    }

    /**
     * On failure it shows a message formatted with the URI itself, so the user sees what could not
     * be opened.
     */
    public static void openUri(BaseActivity baseActivity, String uri) {
        try {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)uri)));
            return;
        }
        catch (Exception exception) {
            baseActivity.showMessage(baseActivity.getString(R.string.s_error_open_uri_failed, new Object[]{uri}));
            return;
        }
    }

    /**
     * Same intent as openUri but silent: the boolean lets the caller pick its own fallback.
     */
    public static boolean tryOpenUri(BaseActivity baseActivity, String uri) {
        try {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)uri)));
            return true;
        }
        catch (Exception exception) {
            return false;
        }
    }

    /**
     * Tries the Play Store app through its market URI first. If that app is absent, the
     * ActivityNotFoundException leads to the web details page for the same package. A failure
     * there is only printed.
     */
    public static void openInPlayStore(BaseActivity baseActivity) {
        String packageName = baseActivity.getPackageName();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String)("market://details?id=" + packageName)));
            intent.setPackage("com.android.vending");
            baseActivity.startActivity(intent);
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            try {
                baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)("https://play.google.com/store/apps/details?id=" + packageName))));
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }
    }

    /**
     * Builds link content with the text as its quote and registers a callback that reports errors
     * and success to the activity. It then shows the Facebook share dialog.
     */
    public static void shareLink(final BaseActivity baseActivity, String text, String link) {
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(link));
        builder.setQuote(text);
        ShareLinkContent shareLinkContent = builder.build();
        FacebookCallback<Sharer.Result> facebookCallback = new FacebookCallback<Sharer.Result>(){

            @Override
            public final void onError(FacebookException facebookException) {
                int tag = ShareHelper.logTag;
                Logger2.debug("d", new StringBuilder("share fb onError  ").append(facebookException.toString()).toString());
                baseActivity.showMessage(facebookException.getMessage());
            }

            @Override
            public final void onSuccess(Sharer.Result result) {
                int tag = ShareHelper.logTag;
                Logger2.debug("d", new StringBuilder("share fb succccess ").append(result.getPostId()).toString());
                baseActivity.showGreenToast(baseActivity.getString(R.string.s_success));
            }

            @Override
            public final void onCancel() {
                int tag = ShareHelper.logTag;
                Logger2.debug("d", "share fb onCancel ");
            }
        };
        ShareDialog shareDialog = new ShareDialog(baseActivity);
        // Each call builds a new dialog, callback manager and callback, so the callback applies to
        // this share only.
        shareDialog.registerCallback(new CallbackManagerImpl(), facebookCallback);
        // The share-failed message appears only when the dialog cannot show link content.
        boolean canShow = ShareDialog.canShow(ShareLinkContent.class);
        if (canShow) {
            shareDialog.show(shareLinkContent);
            return;
        }
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareLinkContent);
        } else {
            baseActivity.showMessage(baseActivity.getString(R.string.s_share_failed));
        }
    }

    /**
     * Checks that WhatsApp is installed with a package lookup before sending. A missing package
     * shows a fixed English toast instead of a string resource.
     */
    public static void shareToWhatsapp(BaseActivity baseActivity, String text) {
        boolean installed;
        try {
            installed = baseActivity.getPackageManager().getPackageInfo("com.whatsapp", 0) != null;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            installed = false;
        }
        if (!installed) {
            Toast.makeText(baseActivity, "Please install Whatsapp app", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            // Setting the package sends the plain-text SEND intent straight to WhatsApp with no
            // chooser. If it cannot start, the share-failed message is shown.
            intent.setPackage("com.whatsapp");
            baseActivity.startActivity(intent);
            return;
        }
        catch (Exception exception) {
            baseActivity.showMessage(baseActivity.getString(R.string.s_share_failed));
            return;
        }
    }

}
