package app.rx.groupby;

import rxcore.FlowableStream;

/**
 * Rejects a null source with NullPointerException.
 */
public abstract class AbstractSourceFlowable<T, R> extends FlowableStream<R> {

    public AbstractSourceFlowable(FlowableStream<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
    }
}
