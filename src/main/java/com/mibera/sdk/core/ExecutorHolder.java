/*
 * Holds one shared scheduled pool with 30 core threads for background work, set up once in the
 * static block when the class is first used.
 */
package com.mibera.sdk.core;

import logging.Logger2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {

    public static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(30);

    static {
        scheduler.setKeepAliveTime(60, TimeUnit.SECONDS);
        // Tasks that are refused, for example after shutdown, are logged and dropped rather than
        // raising RejectedExecutionException.
        scheduler.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                Logger2.debug("ExecutorHolder", "execute rejected");
            }
        });
    }

}
