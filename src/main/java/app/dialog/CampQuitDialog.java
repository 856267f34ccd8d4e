/*
 * Asks whether to leave the camp, in a full-size layout that for non-VIP users also holds a banner
 * ad centered in its root layout. initData returns early without a listener; otherwise it wires
 * three buttons and requests the banner through AdManager. Close and keep only dismiss, while quit
 * also calls Listener.onQuit. The banner is destroyed by onClick when a button closes the dialog
 * and by onCancel when it is cancelled.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.taltevex.android.R;

import account.session.AppComponent;
import ads.AdManager;
import api.ApiService;
import app.base.BaseDialog;
import app.databinding.BaseRelativeBinding;

public class CampQuitDialog extends BaseDialog<BaseRelativeBinding> implements View.OnClickListener {

    public static final int DEFAULT_ID = 0;

    public Listener listener;

    public BannerAd bannerAd;

    public CampQuitDialog() {
    }

    public CampQuitDialog(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_camp_quit;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // onQuit is the only result this dialog reports, so without a listener it closes before
        // any setup.
        if (listener == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        // Width and height ratios of 1, where most dialogs here use a 0.79 width, give the banner
        // the whole dialog area.
        widthRatio = 1;
        heightRatio = 1;
        dimAmount = 0.5f;

        binding.iconView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        // VIP users get no banner, so bannerAd stays null and the destroy checks in onClick and
        // onCancel skip it.
        final boolean isUserVip = AppComponent.Holder.INSTANCE.isVip();
        if (!isUserVip) {
            final BannerAdListener bannerAdListener = new BannerAdListener() {
                @Override
                public void onBannerAdLoaded(String placementId, View view) {
                    ApiService.reportAdLoaded();

                    /* Center align Banner within RelativeLayout */
                    if (!isAdded()) {
                        return;
                    }
                    // Clears the root layout first, so a repeated load leaves a single banner.
                    binding.rootLayout.removeAllViews();
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    binding.rootLayout.addView(view, params);
                }

                @Override
                public void onBannerAdLoadFailed(String placementId, com.openmediation.sdk.utils.error.Error error) {
                }

                @Override
                public void onBannerAdClicked(String placementId) {
                }
            };
            // The handle is kept so the banner can be destroyed when the dialog closes.
            this.bannerAd = AdManager.Holder.INSTANCE.loadBanner(bannerAdListener);
        }
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        // Close, keep and quit destroy the banner and dismiss. Only quit calls onQuit.
        if ((viewId == R.id.close || viewId == R.id.keep || viewId == R.id.quit) && bannerAd != null) {
            bannerAd.destroy();
            // Clearing the field after destroy makes the later null checks skip the banner.
            bannerAd = null;
        }
        if (viewId == R.id.close || viewId == R.id.keep) {
            dismiss();
        } else if (viewId == R.id.quit) {
            dismiss();
            if (listener != null) {
                listener.onQuit();
            }
        }
    }

    /**
     * Button dismissals do not pass through onCancel, so onClick destroys the banner for those.
     * The banner is destroyed here when the dialog is cancelled.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        /* Destroy active ad for non-VIP user */
        final boolean isUserVip = AppComponent.Holder.INSTANCE.isVip();
        if (!isUserVip) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }
        // Super runs after the banner cleanup, so the ad is released before the base class handles
        // the cancel.
        super.onCancel(dialog);
    }

    public interface Listener {
        void onQuit();
    }
}
