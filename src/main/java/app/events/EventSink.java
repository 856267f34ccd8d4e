/*
 * Contract for taking in single events and for dispatch with a given executor and callback.
 */
package app.events;

import java.util.concurrent.Executor;

import app.core.Event;

public interface EventSink {
    void onEvent(Event event);

    void dispatch(Executor executor, EventCallback eventCallBack);
}
