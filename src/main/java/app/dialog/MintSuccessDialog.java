/*
 * Shows the result of minting a cart or hoe item, with its image and rate, and restarts the NFT
 * market screen once closed. The caller sets item and listener; the listener is a
 * DispatchingCallback whose target is the NftMarketActivity. Either button stops the divider shake
 * and dismisses, and onDismiss then replaces the market activity with a fresh start of its own
 * intent.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;

import app.base.BaseDialog;
import app.databinding.CardBaseBinding;
import app.tasks.DispatchingCallback;
import animation.AnimationHelper;
import util.ImageLoader;

public class MintSuccessDialog extends BaseDialog<CardBaseBinding> implements View.OnClickListener {

    public Listener listener;
    /**
     * Either a MineCart or a MineHoes; any other type leaves the value text and image as the
     * layout has them.
     */
    public Object item;

    public MintSuccessDialog() {
    }

    public interface Listener {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_mint_success;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // With no listener the dialog closes here, and onDismiss skips the restart because the
        // listener is null.
        if (listener == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        dimAmount = 0.5f;

        binding.leftIcon.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);

        binding.dividerView.startAnimation(AnimationHelper.shake());

        if (item instanceof MineCart) {
            MineCart data = (MineCart) item;
            // A goldLimit of 120 shows "120/24h"; for hoes a rate of 5 shows "5/s".
            binding.valueText.setText(data.goldLimit + "/24h");
            ImageLoader.load(getActivity(), data.imgUrl, binding.rightIcon);
        } else if (item instanceof MineHoes) {
            MineHoes data = (MineHoes) item;
            binding.valueText.setText(data.rate + "/s");
            ImageLoader.load(getActivity(), data.imgUrl, binding.rightIcon);
        }
    }

    @Override
    public final void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.close || viewId == R.id.ok) {
            binding.dividerView.clearAnimation();
            dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs on every dismissal, so the market restarts however the dialog closes.
        if (listener != null) {
            final NftMarketActivity activity = (NftMarketActivity) ((DispatchingCallback) listener).target;

            // Restart the market screen without transition animations
            final Intent intent = activity.getIntent();
            // Turning off transitions around finish and adding FLAG_ACTIVITY_NO_ANIMATION makes
            // the restart invisible; reusing getIntent keeps the screen's original extras.
            activity.overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
        }
    }
}
