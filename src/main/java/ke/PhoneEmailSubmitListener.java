/*
 * Validates the phone number or email typed for an exchange and, when valid, opens
 * OkxConfirmActivity with it. The checked radio button picks the mode: phone mode passes type 1
 * and the country call code, and email mode passes type 2 and -1. When the exchange has uidRequire
 * 1, a SetExchangeUidDialog collects a UID first, and the activity starts from its callback.
 */
package ke;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import api.ApiService;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.mvp.wallet.swap.OkxConfirmActivity;

import app.base.BaseActivity;

import app.dialog.SetExchangeUidDialog;

public final class PhoneEmailSubmitListener implements View.OnClickListener {
    public final RadioGroup radioGroup;
    public final TextView inputView;
    public final BaseActivity activity;
    public final int countryCallCode;
    public final Web3Exchange exchange;

    public PhoneEmailSubmitListener(RadioGroup radioGroup, TextView inputView, BaseActivity activity, int countryCallCode, Web3Exchange exchange) {
        this.radioGroup = radioGroup;
        this.inputView = inputView;
        this.activity = activity;
        this.countryCallCode = countryCallCode;
        this.exchange = exchange;
    }

    @Override
    public final void onClick(View v) {
        int id = radioGroup.getCheckedRadioButtonId();
        // With no radio button checked, the tap is ignored without any message.
        if (id == -1) {
            return;
        }
        String phoneOrEmail = inputView.getText().toString().trim();
        if (id == R.id.radio_phone) {
            // Checked before the emptiness test, so the validator also sees empty input; either
            // failure shows the same format message.
            boolean validPhone = ApiService.isValidPhone(activity, countryCallCode, phoneOrEmail);
            if (TextUtils.isEmpty(phoneOrEmail) || !validPhone) {
                activity.showMessage(activity.getString(R.string.s_okx_bad_phone_format));
            } else {
                if (exchange.uidRequire == 1) {
                    new SetExchangeUidDialog(exchange,
                            uid -> OkxConfirmActivity.start(activity, exchange.exchangeName, 1, phoneOrEmail, countryCallCode, uid == null ? "" : uid)
                    ).show(activity);
                } else {
                    OkxConfirmActivity.start(activity, exchange.exchangeName, 1, phoneOrEmail, countryCallCode, "");
                }
            }
        } else {
            // The whole trimmed string must match: word characters, dots or hyphens, then @, then
            // one or more label-plus-dot groups and a final label. Text with no dot after the @
            // fails.
            if (TextUtils.isEmpty(phoneOrEmail) || !phoneOrEmail.matches("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")) {
                activity.showMessage(activity.getString(R.string.s_okx_bad_email_format));
            } else {
                if (exchange.uidRequire == 1) {
                    new SetExchangeUidDialog(exchange,
                            uid -> OkxConfirmActivity.start(activity, exchange.exchangeName, 2, phoneOrEmail, -1, uid == null ? "" : uid)
                    ).show(activity);
                } else {
                    OkxConfirmActivity.start(activity, exchange.exchangeName, 2, phoneOrEmail, -1, "");
                }
            }
        }
    }
}
