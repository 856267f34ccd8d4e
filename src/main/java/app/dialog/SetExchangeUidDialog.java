/*
 * Asks the user for their account UID on a given exchange, putting the exchange name into the
 * title and hint. For one exchange it prefills the field from a stored JSON bind record. Confirm
 * trims the input, ignores it when blank, and otherwise dismisses and passes it to the callback.
 * Close only dismisses, and the help id opens the exchange's help link in WebViewActivity when one
 * is set.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import app.base.BaseDialog;
import app.databinding.InputBaseBinding;
import util.JsonUtils;
import storage.kv.KeyValueStore;

public class SetExchangeUidDialog extends BaseDialog<InputBaseBinding> implements View.OnClickListener {

    public interface UidCallback {

        void onUidEntered(String uid);
    }

    public UidCallback callback;
    /**
     * Both fields come from the two-argument constructor, and initView goes on only when callback
     * is set, so from there on exchange is read as non-null.
     */
    public Web3Exchange exchange;

    public SetExchangeUidDialog() {
    }

    public SetExchangeUidDialog(Web3Exchange exchange, UidCallback callback) {
        this.exchange = exchange;
        this.callback = callback;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_set_exchange_uid;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {

        if (callback == null) {
            dismiss();
            return;
        }

        gravity = Gravity.CENTER;
        widthRatio = 0.9f;
        dimAmount = 0.5f;

        binding.label.setText(getString(R.string.s_bind_exchange_uid_title, exchange.exchangeName));
        binding.input.setHint(getString(R.string.s_bind_exchange_uid_editor_hint, exchange.exchangeName));

        // For this one exchange name, compared ignoring case, a saved bind record is parsed from
        // JSON when the stored string is non-empty. Its UID prefills the field, and the field
        // stays empty when there is no record.
        if (exchange.exchangeName.equalsIgnoreCase("BingX")) {
            String json = KeyValueStore.Holder.instance.readString("binded_bingx");
            GetBingxBindInfo info = null;
            if (!TextUtils.isEmpty(json)) {
                info = JsonUtils.fromJson(GetBingxBindInfo.class, json);
            }
            if (info != null) {
                binding.input.setText(info.bingxUid);
            }
        }

        binding.icon.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.container.setOnClickListener(this);

    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            String uid = binding.input.getText().toString().trim();
            // Because the input is trimmed, input of only spaces counts as empty and leaves the
            // dialog open.
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            dismiss();

            if (callback != null) {
                callback.onUidEntered(uid);
            }
        } else if (v.getId() == R.id.close) {
            dismiss();

        } else if (v.getId() == R.id.how_to_find) {
            // Without a help link the click does nothing, and the dialog stays open.
            if (TextUtils.isEmpty(exchange.uidHelpLink)) {
                return;
            }
            WebViewActivity.start(getActivity(), exchange.uidHelpLink);
        }
    }


}
