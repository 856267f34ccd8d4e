package com.taltevex.taltevex.event;

/**
 * Posted after the wallet in the session was replaced.
 */
public class WalletChangedEvent {
}
