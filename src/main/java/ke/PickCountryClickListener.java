/*
 * Opens PickCountryActivity from the given activity when tapped, passing only the exchange's name
 * rather than the whole Web3Exchange.
 */
package ke;

import android.view.View;

import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;

import app.base.BaseActivity;

public final class PickCountryClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Web3Exchange exchange;

    public PickCountryClickListener(BaseActivity activity, Web3Exchange exchange) {
        this.activity = activity;
        this.exchange = exchange;
    }

    @Override
    public final void onClick(View v) {
        PickCountryActivity.start(activity, exchange.exchangeName);
    }
}
