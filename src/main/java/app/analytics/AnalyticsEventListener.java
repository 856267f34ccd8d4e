/*
 * Forwards measurement events from the SDK to the analytics channel as a bundle of name, timestamp
 * and params, skipping crash-origin and blocklisted events; EventRegistrar creates and registers
 * it.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import channel.AnalyticsChannel;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
   public final EventRegistrar registrar;

   public AnalyticsEventListener(EventRegistrar registrar) {
      this.registrar = registrar;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      // A null origin, the origin "crash" or a blocklisted name drops the event.
      if (origin != null && !origin.equals("crash") && !EventBlocklist.blocklist.contains(name)) {
         Bundle bundle = new Bundle();
         bundle.putString("name", name);
         bundle.putLong("timestampInMillis", timestamp);
         bundle.putBundle("params", params);
         ((AnalyticsChannel)this.registrar.sink).send(3, bundle);
      }
   }
}
