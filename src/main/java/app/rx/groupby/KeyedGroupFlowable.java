/*
 * Pairs a group key, passed to the KeyedStream base, with the GroupBySubscription that buffers
 * that group's items.
 */
package app.rx.groupby;

import rxgroup.KeyedStream;

public final class KeyedGroupFlowable<K, T> extends KeyedStream<K, T> {
    public static final int DEFAULT_FLAG = 0;

    public final GroupBySubscription<T, K> keySource;

    public KeyedGroupFlowable(final K key, final GroupBySubscription<T, K> source) {
        super(key);
        this.keySource = source;
    }
}
