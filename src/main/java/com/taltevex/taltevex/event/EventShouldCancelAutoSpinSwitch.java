package com.taltevex.taltevex.event;

/**
 * Posted when the home tab must not open the lucky draw by itself.
 */
public class EventShouldCancelAutoSpinSwitch {
}
