package app.promo;


import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.taltevex.android.R;

import app.base.BaseActivity;

import logging.Logger2;

/**
 * Standalone share callback. onError shows the exception message, onSuccess logs the post id and
 * shows the success text, and onCancel only logs. It matches the anonymous callback in
 * ShareHelper.shareLink.
 */
public final class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    public final BaseActivity $activity;

    public FacebookShareCallback(BaseActivity baseActivity) {
        this.$activity = baseActivity;
    }

    @Override
    public final void onError(FacebookException facebookException) {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", new StringBuilder("share fb onError  ").append(facebookException.toString()).toString());
        this.$activity.showMessage(facebookException.getMessage());
    }

    @Override
    public final void onSuccess(Sharer.Result result) {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", new StringBuilder("share fb succccess ").append(result.getPostId()).toString());
        BaseActivity activity = this.$activity;
        activity.showGreenToast(activity.getString(R.string.s_success));
    }

    @Override
    public final void onCancel() {
        int tag = ShareHelper.logTag;
        Logger2.debug("d", "share fb onCancel ");
    }
}
