package com.taltevex.taltevex.event;

/**
 * Posted when the user's VIP state changed.
 */
public class VipStatusChangeEvent {
}
