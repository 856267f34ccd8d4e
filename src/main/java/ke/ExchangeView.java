/*
 * Callbacks that ExchangePresenter and its observers call with results. On failure the data
 * argument is null, and onGoldNumSaved gets an empty error string on success.
 */
package ke;

import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.GetWeb3ExchangesResp;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;

import app.base.LifecycleView;

public interface ExchangeView extends LifecycleView {
    void onGoldNumSaved(String err, String exchangeGoldNum, boolean success);
    void onLuckyDrawLoaded(boolean success, GetLuckyDrawResp data);
    void onTokenRateLoaded(boolean success, String err, TokenRateResp resp);
    void onExchangesLoaded(boolean success, GetWeb3ExchangesResp resp);
}
