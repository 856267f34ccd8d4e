/*
 * Lets a presenter hand the top-spot response to a lifecycle-aware screen.
 */
package trade

import app.base.LifecycleView
import com.taltevex.taltevex.model.http.resp.TradeTopSpotResp

interface TopSpotView : LifecycleView {
    /**
     * Callers may pass null data.
     */
    fun showTopSpot(data: TradeTopSpotResp?)
}
