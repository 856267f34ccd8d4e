package com.taltevex.taltevex.event;

/**
 * Posted when the DOGE balance or withdrawal state changed.
 */
public class EventRefreshDogeInfo {
}
