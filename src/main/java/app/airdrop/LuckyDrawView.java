/*
 * Callbacks that a lucky-draw screen implements to show home tasks, notices, records, a limited
 * offer and the draw result. Four of the five take a success flag with the payload.
 * LuckyDrawObserver passes a null response to showLuckyDraw on failure.
 */
package app.airdrop;

import app.base.LifecycleView;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;

import java.util.List;

public interface LuckyDrawView extends LifecycleView {

    void showHomeTask(boolean success, GetHomeTaskResp resp);

    void showNotices(List noticeList);

    void showRecords(boolean success, List records);

    void showLimitedOffer(boolean success, RespLimitedOffer limitedOffer);

    void showLuckyDraw(boolean success, GetLuckyDrawResp resp);
}
