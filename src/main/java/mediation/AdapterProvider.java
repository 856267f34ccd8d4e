/*
 * Each provider gives its SubscriberMethod array and class, and links to the next.
 */
package mediation;

import org.greenrobot.eventbus.SubscriberMethod;

public interface AdapterProvider {
   SubscriberMethod[] getAdapters();

   AdapterProvider getNext();

   Class<?> getAdapterClass();
}
