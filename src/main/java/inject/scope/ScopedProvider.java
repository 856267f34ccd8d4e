package inject.scope;

/**
 * Marker type that DoubleCheck.of accepts for wrapping.
 */
public interface ScopedProvider<T> extends ag.a_2<T> {}
