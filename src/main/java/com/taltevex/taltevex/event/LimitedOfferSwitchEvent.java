package com.taltevex.taltevex.event;

/**
 * Asks the main screen to open the page of a limited-bonus task (1 home, 2 referral, 3 mining, 4 wallet tab).
 */
public class LimitedOfferSwitchEvent {

    public final int type;

    public LimitedOfferSwitchEvent(int type) {
        this.type = type;
    }
}
