package com.taltevex.taltevex.event;

/**
 * Posted when an air-drop quiz contest is passed.
 */
public class AirDropQuizSuccessEvent {

    public final int activityId;

    public AirDropQuizSuccessEvent(int activityId) {
        this.activityId = activityId;
    }
}
