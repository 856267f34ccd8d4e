package app.wallet.main;

import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;

import app.base.LifecycleView;

/**
 * View of the wallet tab: the four loads of MineContract report here; the data is null whenever
 * success is false.
 */
public interface ExActivationTaskRulesView extends LifecycleView {
    void onExActivationLoaded(boolean success, RespGetExActivation activation);

    void onBingxBindInfoLoaded(boolean success, GetBingxBindInfo getBingxBindInfo);

    void onTokenRateLoaded(boolean success, String errorMessage, TokenRateResp tokenRate);

    void onDogeInfoLoaded(boolean success, GetDogeResp respOrNull);
}
