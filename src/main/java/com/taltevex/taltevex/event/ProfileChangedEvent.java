package com.taltevex.taltevex.event;

/**
 * Posted after the user's profile changed.
 */
public class ProfileChangedEvent {
}
