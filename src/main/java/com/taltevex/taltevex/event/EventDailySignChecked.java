package com.taltevex.taltevex.event;

/**
 * Posted when today's check-in was claimed.
 */
public class EventDailySignChecked {
}
