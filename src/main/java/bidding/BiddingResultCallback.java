/*
 * Turns one bid request's outcome into a b_2 entry and adds it to a queue the caller supplies;
 * both outcomes carry the request's c and d and the value of d_2.a(utils).
 */
package bidding;

import com.ironsource.d.b_2;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BiddingResultCallback implements BiddingDataCallback {
    public a_2 bidRequest;
    public BlockingQueue queue;
    public d_2 utils;

    public BiddingResultCallback(a_2 bidRequest, d_2 utils, ArrayBlockingQueue queue) {
        this.bidRequest = bidRequest;
        this.utils = utils;
        this.queue = queue;
    }

    @Override
    public final void onFailure(String error) {
        a_2 request = this.bidRequest;
        // A failure carries the error text with a null map; add throws IllegalStateException if
        // the bounded queue is already full.
        this.queue.add(new b_2(request.c, request.d, (Map)null, d_2.a(this.utils), error));
    }

    @Override
    public final void onSuccess(Map<String, Object> data) {
        a_2 request = this.bidRequest;
        // A success carries the data map with a null error.
        this.queue.add(new b_2(request.c, request.d, data, d_2.a(this.utils), (String)null));
    }
}
