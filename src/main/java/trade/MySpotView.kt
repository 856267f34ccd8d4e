/*
 * Callback through which MySpotPresenter hands holdings, or null on failure, to the screen.
 */
package trade

import app.base.LifecycleView
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp

interface MySpotView :LifecycleView{
    fun showMySpot(data: TradeMySpotResp?)
}
