/*
 * One radio-group listener shared by three screens, where type decides how target is cast and
 * which layout changes. Type 0 and any type other than 1 switch an account field between email and
 * phone entry. Email hides the phone prefix and sets an email input type, phone shows the prefix
 * and sets a phone input type, and both clear the field. Type 1 switches a trade screen's view
 * pager between two pages. A checked id matching neither button changes nothing.
 */
package app.withdraw.listener;

import android.text.InputType;
import android.view.View;
import android.widget.RadioGroup;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.doge.DogeWithdrawActivity;
import com.taltevex.taltevex.mvp.wallet.activation.ExActivationActivity;

import app.databinding.ActivityDogeWithdrawBinding;
import app.databinding.ExActivationBinding;
import app.databinding.TradeSimulatorBaseBinding;
import trade.TradeFragment;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects DogeWithdrawActivity, 1 selects TradeFragment and anything else
     * ExActivationActivity; target must be of that class or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public RadioCheckedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0:
                final var dogeActivity = (DogeWithdrawActivity) target;

                // Each switch empties the account field, so text typed under the old input type
                // does not carry over.
                if (checkedId == R.id.radio_email) {
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).phonePrefixLayout.setVisibility(View.GONE);
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).accountInput.setText("");
                } else if (checkedId == R.id.radio_phone) {
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).phonePrefixLayout.setVisibility(View.VISIBLE);
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
                    ((ActivityDogeWithdrawBinding) dogeActivity.binding).accountInput.setText("");
                }
                break;
            case 1:

                final var tradeFragment = (TradeFragment) target;

                // My spot shows page 1 and top spot page 0, animated because the second argument
                // is true.
                if (checkedId == R.id.radio_my_spot) {
                    ((TradeSimulatorBaseBinding) tradeFragment.binding).viewPager.setCurrentItem(1, true);
                } else if (checkedId == R.id.radio_top_spot) {
                    ((TradeSimulatorBaseBinding) tradeFragment.binding).viewPager.setCurrentItem(0, true);
                }
                break;
            // Every type other than 0 and 1 lands here, so target is then cast as
            // ExActivationActivity.
            default: // ExActivationActivity

                final var exActivationActivity = (ExActivationActivity) target;

                // Same email and phone switch as type 0, applied to the activation screen's
                // binding.
                if (checkedId == R.id.radio_email) {
                    ((ExActivationBinding) exActivationActivity.binding).phonePrefixLayout.setVisibility(View.GONE);
                    ((ExActivationBinding) exActivationActivity.binding).accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    ((ExActivationBinding) exActivationActivity.binding).accountInput.setText("");
                } else if (checkedId == R.id.radio_phone) {
                    ((ExActivationBinding) exActivationActivity.binding).phonePrefixLayout.setVisibility(View.VISIBLE);
                    ((ExActivationBinding) exActivationActivity.binding).accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
                    ((ExActivationBinding) exActivationActivity.binding).accountInput.setText("");
                }
                break;
        }
    }
}
