package com.taltevex.taltevex.event;

/**
 * Posted after USD was added to the trading account.
 */
public class TradeIncreaseUsdEvent {
}
