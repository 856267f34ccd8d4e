/*
 * Flowable that only holds one value object, given at construction in a final field.
 */
package app.rx.groupby;

import rxcore.FlowableStream;

public final class ValueFlowable extends FlowableStream {
    public final Object intValue;

    public ValueFlowable(final Object value) {
        intValue = value;
    }
}
