package com.taltevex.taltevex.event;

/**
 * Posted when the mining state in the session changed (after a VIP purchase, isPurchaseVipSuccess).
 */
public class MineDetailChangedEvent {

    public boolean isPurchaseVipSuccess;
}
