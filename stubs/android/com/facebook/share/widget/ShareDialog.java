package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Facebook share dialog (facebook-share): content can be shown when the Facebook
 * app is installed, and showing it hands the content to that app with a send intent (a link and
 * its quote as text, a photo as a stream through the app's file provider). The registered
 * callback hears of success, with no post id, once the Facebook app is started, and of an error
 * when it cannot be.
 */
public class ShareDialog {
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    /** The app of the dialog created last; the static canShow asks its package manager. */
    private static Context appContext;

    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static boolean canShow(Class<?> contentType) {
        try {
            appContext.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(Object content) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(FACEBOOK_PACKAGE);
            if (content instanceof ShareLinkContent) {
                ShareLinkContent link = (ShareLinkContent) content;
                String url = String.valueOf(link.getContentUrl());
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, link.getQuote() == null ? url : link.getQuote() + "\n" + url);
            } else {
                Bitmap bitmap = ((SharePhotoContent) content).getPhotos().get(0).getBitmap();
                File file = new File(activity.getFilesDir(), "share/facebook_share.jpg");
                file.getParentFile().mkdirs();
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook could not be started: " + e.getMessage()));
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(new Sharer.Result(null));
        }
    }
}
