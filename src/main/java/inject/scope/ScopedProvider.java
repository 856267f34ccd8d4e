/*
 * Marker subtype of Provider that DoubleCheck accepts for caching.
 */
package inject.scope;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
