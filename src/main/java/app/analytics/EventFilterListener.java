/*
 * Forwards only SDK events whose name is in its EventFilter's set, sending just the name to the
 * filter's channel, converted to its public form when one exists.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.EventNames;

import channel.AnalyticsChannel;

import java.util.HashSet;

public final class EventFilterListener implements AppMeasurementSdk.OnEventListener {
   public final EventFilter filter;

   public EventFilterListener(EventFilter filter) {
      this.filter = filter;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      if (this.filter.eventNames.contains(name)) {
         Bundle bundle = new Bundle();
         HashSet blocklist = EventBlocklist.blocklist;
         // A null result means no public name is known, so the raw name is sent unchanged.
         String publicName = EventNames.toPublicName(name);
         if (publicName != null) {
            name = publicName;
         }

         bundle.putString("events", name);
         ((AnalyticsChannel)this.filter.sink).send(2, bundle);
      }
   }
}
