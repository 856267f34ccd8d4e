package com.taltevex.taltevex.event;

import com.taltevex.taltevex.model.http.resp.RespGetExActivation;

/**
 * Posted when the exchange activation offer was reloaded.
 */
public class ExActivationActivityChangedEvent {

    public final RespGetExActivation activation;

    public ExActivationActivityChangedEvent(RespGetExActivation activation) {
        this.activation = activation;
    }
}
