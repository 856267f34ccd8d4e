/*
 * Flowable over a ValueFlowable that is also an item consumer whose accept discards every item.
 */
package app.rx.groupby;

import rxfunction.ItemConsumer;

public final class IgnoringConsumerFlowable<T> extends AbstractSourceFlowable<T, T> implements ItemConsumer<T> {
    public IgnoringConsumerFlowable(ValueFlowable source) {
        super(source);
    }

    @Override
    public final void accept(T t) { // auto-absorb
    }
}
