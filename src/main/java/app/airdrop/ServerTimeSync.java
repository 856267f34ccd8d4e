/*
 * Records, once per process, the difference between a server timestamp and the device clock in
 * whole seconds, then queues TaskRequest(6) in the background. Later calls do nothing.
 */
package app.airdrop;

import app.promo.BackgroundExecutor;
import app.tasks.TaskRequest;

public final class ServerTimeSync {
    public static long serverOffsetSeconds;
    public static boolean synced;

    public static synchronized void syncServerTime(final long n) {
        if (ServerTimeSync.synced) {
            return;
        }
        ServerTimeSync.synced = true;
        // The offset is server minus device, truncated toward zero. For example, a server 2,500 ms
        // ahead gives 2.
        ServerTimeSync.serverOffsetSeconds = (n - System.currentTimeMillis()) / 1000L;
        BackgroundExecutor.Holder.INSTANCE.execute(new TaskRequest(6));
    }

}
