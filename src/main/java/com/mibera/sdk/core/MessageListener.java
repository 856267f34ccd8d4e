/*
 * Callback that WeakMessageHandler forwards each handled Message to, while the listener is still
 * reachable.
 */
package com.mibera.sdk.core;

import android.os.Message;

public interface MessageListener {
    void onMessage(Message message);
}
