package com.taltevex.taltevex.event;

import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;

/**
 * Posted when the number of spins changed.
 */
public class OnLuckyDrawSpinChanged {

    public final GetLuckyDrawResp newData;

    public OnLuckyDrawSpinChanged(GetLuckyDrawResp newData) {
        this.newData = newData;
    }
}
