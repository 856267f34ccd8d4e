/*
 * Handler that forwards messages to a MessageListener held only through a weak reference, so a
 * queued message does not keep the listener reachable. Once the listener is collected, or if null
 * was passed in, messages are dropped without any callback.
 */
package com.mibera.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {
    public WeakReference<MessageListener> listenerRef;

    public WeakMessageHandler(final MessageListener listener) {
        // Binds to the looper of the thread that constructs it; the second constructor lets the
        // caller choose the looper.
        super(Looper.myLooper());

        if (listener != null) {
            listenerRef = new WeakReference<>(listener);
        }
    }

    public WeakMessageHandler(final MessageListener listener, Looper looper) {
        super(looper);

        if (listener != null) {
            listenerRef = new WeakReference<>(listener);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (listenerRef != null) {
            MessageListener listener = listenerRef.get();
            if (listener != null) {
                listener.onMessage(msg);
            }
        }
    }
}
