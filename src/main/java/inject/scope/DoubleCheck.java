/*
 * Caches the first value its provider returns, using double-checked locking on volatile fields so
 * later calls skip the lock; the provider reference is dropped once the value is stored.
 */
package inject.scope;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(ScopedProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static Provider of(ScopedProvider provider) {
        // Already-wrapped providers are returned as they are, so wrapping twice adds no second
        // layer.
        return (Object) provider instanceof DoubleCheck ? provider : new DoubleCheck<Object>(provider);
    }

    public static void checkSameResult(Object result1, Object result2) {
        // Throws only when the first value is already set and is a different object from the
        // second.
        boolean notInitialized = result1 != UNINITIALIZED;
        if (notInitialized && result1 != result2) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + result1
                            + " & "
                            + result2
                            + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Reads instance again under the lock, since another thread may have filled it
                // between the first check and taking the lock.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A recursive call to get from inside provider.get can set instance first; a
                    // different object then fails the check.
                    checkSameResult(instance, result);
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
