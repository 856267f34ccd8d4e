package luckydraw;

import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.PostLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.ResSwapUsdtToSpin;

import app.base.LifecycleView;

/**
 * The lucky-draw screen as its presenter and observers see it: the wheel loaded, a spin's result
 * and a swap of USDT for spins. On failure the message is set and the data is null.
 */
public interface LuckyDrawView extends LifecycleView {

    void onDrawDataLoaded(boolean success, String message, GetLuckyDrawResp data);

    void onDrawResult(boolean succ, int code, String msg, PostLuckyDrawResp data);

    void onSwapResult(boolean succ, String msg, ResSwapUsdtToSpin data);
}
