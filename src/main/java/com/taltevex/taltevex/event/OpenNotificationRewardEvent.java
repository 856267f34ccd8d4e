package com.taltevex.taltevex.event;

/**
 * Posted when the user turned notifications on for the notification task.
 */
public class OpenNotificationRewardEvent {
}
