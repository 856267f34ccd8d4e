package app.promo;


import com.facebook.FacebookException;
import com.taltevex.android.R;

import app.base.BaseActivity;

import logging.Logger2;

/**
 * Standalone share callback. a shows the exception message, b logs result.a and shows the success
 * text, and onCancel only logs. It matches the anonymous callback in ShareHelper.shareLink.
 */
public final class FacebookShareCallback implements z4.g_2<com.facebook.share.a_2> {
    public final BaseActivity $activity;

    public FacebookShareCallback(BaseActivity baseActivity) {
        this.$activity = baseActivity;
    }

    @Override
    public final void a(FacebookException facebookException) {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", new StringBuilder("share fb onError  ").append(facebookException.toString()).toString());
        this.$activity.showMessage(facebookException.getMessage());
    }

    @Override
    public final void b(com.facebook.share.a_2 result) {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", new StringBuilder("share fb succccess ").append(result.a).toString());
        BaseActivity activity = this.$activity;
        activity.showSuccessMessage(activity.getString(R.string.s_success));
    }

    @Override
    public final void onCancel() {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", "share fb onCancel ");
    }
}
