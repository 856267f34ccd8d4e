/*
 * Carries one countdown tick: the seconds still left and whether the countdown has ended, both
 * fixed at construction.
 */
package com.taltevex.taltevex.event;

/**
 * One tick of the limited-bonus countdown.
 */
public class LimitedBonusCountEvent {

    public final long leftSeconds;
    public final boolean finished;

    public LimitedBonusCountEvent(long leftSeconds, boolean finished) {
        this.leftSeconds = leftSeconds;
        this.finished = finished;
    }
}
