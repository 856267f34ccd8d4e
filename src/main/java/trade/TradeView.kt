/*
 * Callbacks for TradeNotifyPresenter; each carries a success flag and the response body, which is
 * null when the request failed.
 */
package trade

import app.base.LifecycleView
import com.taltevex.taltevex.model.http.resp.TradeAssetResp
import com.taltevex.taltevex.model.http.resp.TradeNotifyRankResp

interface TradeView :LifecycleView{
    fun showNotifyRank(success: Boolean, reps: TradeNotifyRankResp?)
    fun showAsset(success: Boolean, reps: TradeAssetResp?)
}
