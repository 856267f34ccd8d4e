/*
 * Holds the channel and the set of event names to forward, and registers an EventFilterListener on
 * the SDK that reads both.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsBridge.EventSink;

import channel.AnalyticsChannel;

import java.util.HashSet;

public final class EventFilter {
   public final EventSink sink;
   public final HashSet eventNames;

   public EventFilter(AppMeasurementSdk sdk, AnalyticsChannel channel) {
      this.sink = channel;
      sdk.registerOnMeasurementEventListener(new EventFilterListener(this));
      // Starts empty, so nothing is forwarded until names are added.
      this.eventNames = new HashSet();
   }
}
