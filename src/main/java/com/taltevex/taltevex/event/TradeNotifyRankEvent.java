package com.taltevex.taltevex.event;

/**
 * Posted when a trade reward notice arrived, so the trade tab loads its rank.
 */
public class TradeNotifyRankEvent {
}
