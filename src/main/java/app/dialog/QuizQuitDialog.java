/*
 * Asks whether to quit a quiz, showing the activity's reward pool and, for non-VIP users, a banner
 * ad centered through BannerUtils. initView requests the banner before initData runs, so each exit
 * releases it through destroyBanner: the missing-listener path, close, keep and quit. onCancel
 * destroys it when the dialog is cancelled, and quit also calls Listener.onQuit.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.taltevex.android.R;
import com.taltevex.taltevex.model.QuizActivity;

import account.session.AppComponent;
import ads.AdManager;
import ads.BannerUtils;
import api.ApiService;
import app.base.BaseDialog;
import app.databinding.RowBaseBinding;

public class QuizQuitDialog extends BaseDialog<RowBaseBinding> implements View.OnClickListener {
    public static final int DEFAULT_ID = 0;

    public Listener listener;
    /**
     * Must be set for initData, which reads rewardPool from it without a null check.
     */
    public QuizActivity activity;

    public BannerAd bannerAd;

    public QuizQuitDialog() {
    }

    public QuizQuitDialog(final QuizActivity activity,
                          final Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_quiz_quit;
    }

    @Override
    public final void initView() {
        // The banner is requested here, before initData checks the listener. So it is requested
        // even when the dialog then closes itself.
        final boolean isUserVip = AppComponent.Holder.INSTANCE.isVip();
        if (!isUserVip) {
            final BannerAdListener bannerAdListener = new BannerAdListener() {
                @Override
                public void onBannerAdLoaded(String placementId, View view) {
                    ApiService.reportAdLoaded();

                    /* Center the loaded banner in its container */
                    BannerUtils.attachCentered(view, binding.rootLayout);
                }

                @Override
                public void onBannerAdLoadFailed(String placementId, com.openmediation.sdk.utils.error.Error error) {
                }

                @Override
                public void onBannerAdClicked(String placementId) {
                }
            };
            // The handle is kept so every exit path can destroy the banner.
            this.bannerAd = AdManager.Holder.INSTANCE.loadBanner(bannerAdListener);
        }
    }

    @Override
    public final void initData() {
        if (listener == null) {
            // The banner was already requested in initView, so it is released before the early
            // dismiss.
            destroyBanner();
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        // Ratios of 1 give the banner the whole dialog area, as in CampQuitDialog.
        widthRatio = 1;
        heightRatio = 1;
        dimAmount = 0.5f;

        binding.iconView.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // ApiService.formatAmount turns the activity's reward pool into display text.
        binding.valueText.setText(ApiService.formatAmount(activity.rewardPool));
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.keep) {
            destroyBanner();
            dismiss();
        } else if (viewId == R.id.quit) {
            // The banner is released before the dialog goes and before onQuit hands control back.
            destroyBanner();
            dismiss();
            if (listener != null) {
                listener.onQuit();
            }
        }
    }

    /**
     * dismiss() from the buttons does not call onCancel, so this cleanup covers the dialog being
     * cancelled by back or an outside tap; the other paths release the banner themselves.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        /* Destroy active ad for non-VIP user */
        final boolean isUserVip = AppComponent.Holder.INSTANCE.isVip();
        if (!isUserVip) {
            /* Free related ad resources */
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }
        super.onCancel(dialog);
    }

    /**
     * Clearing the field makes a second call a no-op, so overlapping exits never destroy the same
     * banner twice.
     */
    private void destroyBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    public interface Listener {
        void onQuit();
    }
}
