package com.taltevex.taltevex.event;

/**
 * Posted when an air-drop quiz contest is failed or quit.
 */
public class AirDropQuizFailedEvent {

    public final int activityId;

    public AirDropQuizFailedEvent(int activityId) {
        this.activityId = activityId;
    }
}
