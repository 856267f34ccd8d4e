package com.taltevex.taltevex.event;

/**
 * Posted after a buy or a sale, so the trade tab reloads.
 */
public class TradeSellBuyEvent {
}
