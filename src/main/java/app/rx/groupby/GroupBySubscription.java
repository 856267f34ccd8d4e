/*
 * Buffers the items of one group of a groupBy and hands them to a single subscriber under
 * backpressure. request, cancel and subscribe all call drain, which lets only one thread at a time
 * emit by using the inherited integer counter. Every consumed item is requested again from the
 * parent's upstream so the shared source keeps flowing for the other groups. This covers items
 * emitted, items polled in fused mode and items dropped after cancel.
 */
package app.rx.groupby;

import io.reactivex.internal.operators.flowable.FlowableGroupBy$GroupBySubscriber;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rxqueue.LinkedQueue;
import rxstreams.StreamPublisher;
import rxstreams.StreamSubscriber;
import rxutil.RequestCounter;

public final class GroupBySubscription<T, K> extends BasicIntQueueSubscription<T> implements StreamPublisher<T> {
    private static final long serialVersionUID = -3852313036005250360L;

    /**
     * poll returns null when empty, which every loop here treats as nothing available.
     */
    public final LinkedQueue<T> queue;
    public final FlowableGroupBy$GroupBySubscriber<?, K, T> parent;
    public final K key;
    public final boolean delayError;

    /**
     * Outstanding demand; Long.MAX_VALUE means unbounded and is never decremented.
     */
    public final AtomicLong requested = new AtomicLong();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    private final AtomicBoolean once = new AtomicBoolean();
    /**
     * Null until the first subscriber arrives, and drain passes emit nothing before then.
     */
    public final AtomicReference<StreamSubscriber<? super T>> actual = new AtomicReference<>();

    /**
     * Read before polling; error is read only after done is seen true. This class never assigns
     * either field itself.
     */
    public volatile boolean done;
    public Throwable error;

    /**
     * Once ASYNC fusion is granted, drain only tells the subscriber to poll instead of pushing
     * values.
     */
    public boolean outputFused;

    /**
     * Items taken through poll or clear since the last upstream request.
     */
    public int emitted;

    public GroupBySubscription(int bufferSize, FlowableGroupBy$GroupBySubscriber<?, K, T> parent, K key, boolean delayError) {
        new AtomicBoolean();
        this.queue = new LinkedQueue<>(bufferSize);
        this.parent = parent;
        this.key = key;
        this.delayError = delayError;
    }

    @Override
    public void subscribe(StreamSubscriber<? super T> s) {
        if (once.compareAndSet(false, true)) {
            // onSubscribe runs before actual is set, so a request made inside it drains with no
            // subscriber; the drain after lazySet then emits.
            s.onSubscribe(this);
            actual.lazySet(s);
            drain();
        } else {
            // A second subscriber gets an empty subscription and then an error, since onSubscribe
            // must come before onError.
            s.onSubscribe(EmptySubscription.INSTANCE);
            s.onError(new IllegalStateException("Only one Subscriber allowed!"));
        }
    }

    @Override
    public final void request(long n) {
        // validate rejects non-positive n, so only real demand is added.
        if (SubscriptionHelper.validate(n)) {
            RequestCounter.add(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (cancelled.compareAndSet(false, true)) {
            // The drain that follows reaches checkTerminated, which discards the buffer and
            // re-requests those items upstream.
            parent.cancel(key);
            drain();
        }
    }

    @Override
    public final void clear() {
        LinkedQueue<T> q = queue;
        while (q.poll() != null) {
            emitted++;
        }
        reportPerformedClearDrops();
    }

    @Override
    public final boolean isEmpty() {
        // An empty queue is where a fused consumer stops polling, so pending consumption is
        // reported here as well.
        if (queue.isEmpty()) {
            reportPerformedClearDrops();
            return true;
        }
        return false;
    }

    @Override
    public final T poll() {
        T v = queue.poll();
        if (v != null) {
            emitted++;
            return v;
        }
        reportPerformedClearDrops();
        return null;
    }

    // Requests from upstream as many items as were consumed since the last report.
    private void reportPerformedClearDrops() {
        // Example: five successful polls followed by a null poll request 5 from upstream and reset
        // the count to 0.
        if (emitted != 0) {
            int e = emitted;
            emitted = 0;
            parent.upstream.request(e);
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion is granted; any other mode gets NONE and the normal drain path.
        if ((mode & ASYNC) != 0) {
            outputFused = true;
            return ASYNC;
        }
        return NONE;
    }

    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop; later callers just raise
        // it, and the running loop repeats for them.
        if (getAndIncrement() != 0) {
            return;
        }

        if (outputFused) {
            drainFused();
        } else {
            drainNormal();
        }
    }

    private void drainFused() {
        int missed = 1;

        final LinkedQueue<T> q = queue;
        StreamSubscriber<? super T> a = actual.get();

        for (;;) {
            if (a != null) {
                if (cancelled.get()) {
                    return;
                }

                boolean d = done;
                if (d && !delayError) {
                    Throwable ex = error;
                    if (ex != null) {
                        q.clear();
                        a.onError(ex);
                        return;
                    }
                }

                // In fused mode onNext(null) signals the consumer to poll the queue itself.
                a.onNext(null);

                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        a.onError(ex);
                    } else {
                        a.onComplete();
                    }
                    return;
                }
            }

            // A non-zero result means drain was called again during this pass, so the loop runs
            // once more.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
            // A subscriber that arrived during the pass is picked up for the next one.
            if (a == null) {
                a = actual.get();
            }
        }
    }

    private void drainNormal() {
        int missed = 1;

        final LinkedQueue<T> q = queue;
        final boolean delayError = this.delayError;
        StreamSubscriber<? super T> a = actual.get();

        for (;;) {
            if (a != null) {
                long r = requested.get();
                long e = 0L;

                while (e != r) {
                    // done is read before polling so that an empty poll with done set means no
                    // further item can arrive.
                    boolean d = done;
                    T v = q.poll();
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a, delayError, e)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);

                    e++;
                }

                // With demand used up, the terminal state is still checked so completion on an
                // empty buffer need not wait for another request.
                if (e == r) {
                    if (checkTerminated(done, q.isEmpty(), a, delayError, e)) {
                        return;
                    }
                }

                // Example: r = 3 with five items queued emits three, lowers requested by 3 and
                // asks upstream for 3, leaving two buffered.
                if (e != 0) {
                    if (r != Long.MAX_VALUE) {
                        requested.addAndGet(-e);
                    }
                    parent.upstream.request(e);
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
            if (a == null) {
                a = actual.get();
            }
        }
    }

    /**
     * Returns true when the loop must stop, either on cancel or when done and the delayError rule
     * allows the terminal signal. The emitted count from this pass is included on cancel because
     * the caller returns before its own upstream request.
     */
    public final boolean checkTerminated(boolean d, boolean empty, StreamSubscriber<? super T> a, boolean delayError, long emitted) {
        if (cancelled.get()) {
            while (queue.poll() != null) {
                emitted++;
            }

            if (emitted != 0L) {
                parent.upstream.request(emitted);
            }

            return true;
        }

        if (d) {
            // With delayError, buffered items go out first and the error or completion only once
            // the queue is empty.
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError an error is delivered at once and the buffer discarded, while
                // plain completion still waits for the buffer to empty.
                Throwable e = error;
                if (e != null) {
                    queue.clear();
                    a.onError(e);
                    return true;
                } else
                if (empty) {
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }
}
