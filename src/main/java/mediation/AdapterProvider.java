package mediation;

import bk.Adapter;

public interface AdapterProvider {
   Adapter[] getAdapters();

   /**
    * Returns another provider of the same type, so providers can form a chain.
    */
   AdapterProvider getNext();

   Class<?> getAdapterClass();
}
