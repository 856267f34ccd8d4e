/*
 * Shows the first trade guide, centred, content-sized and half dimmed. Clicking its root closes it
 * and, while an activity is still attached, opens TradeGuide2Dialog, so the two guides run in
 * sequence.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.ConstraintBaseBinding;

public class TradeGuide1Dialog extends BaseDialog<ConstraintBaseBinding> implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_trade_guide1;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        gravity = Gravity.CENTER;
        widthRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        heightRatio = ViewGroup.LayoutParams.WRAP_CONTENT;
        dimAmount = 0.5f;

        // The root gets its own inline listener instead of this, so only this path chains to the
        // second guide; the class's onClick just closes.
        binding.constraintRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                // getActivity returns null once the fragment is detached, and in that case the
                // second guide is skipped.
                if (getActivity() != null) {
                    new TradeGuide2Dialog().show(getActivity());
                }
            }
        });
    }


    @Override
    public final void onClick(View v) {
        dismiss();
    }


}
