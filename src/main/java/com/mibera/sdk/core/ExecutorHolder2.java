/*
 * Holds one shared scheduled pool of 12 core threads. A rejected task, as after shutdown, is
 * logged and dropped, and no RejectedExecutionException reaches the caller.
 */
package com.mibera.sdk.core;

import logging.Logger2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder2 {

    public static final ScheduledThreadPoolExecutor scheduledExecutor = new ScheduledThreadPoolExecutor(12);

    static {
        scheduledExecutor.setKeepAliveTime(60, TimeUnit.SECONDS);
        scheduledExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                Logger2.debug("ExecutorHolder2", "execute rejected");
            }
        });
    }

}
