/*
 * Base class for flowables built on a source; the constructor rejects a null source with a
 * NullPointerException.
 */
package app.rx.groupby;

import io.reactivex.Flowable;

public abstract class AbstractSourceFlowable<T, R> extends Flowable<R> {

    public AbstractSourceFlowable(Flowable<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
    }
}
