/*
 * Keeps the analytics channel as its sink and, on construction, registers an
 * AnalyticsEventListener that sends through it.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsBridge.EventSink;

import channel.AnalyticsChannel;

public final class EventRegistrar {
   public final EventSink sink;

   public EventRegistrar(AppMeasurementSdk sdk, AnalyticsChannel channel) {
      this.sink = channel;
      sdk.registerOnMeasurementEventListener(new AnalyticsEventListener(this));
   }
}
