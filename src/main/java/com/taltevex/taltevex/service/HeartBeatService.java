/*
 * Started service that runs a heartbeat task on a shared handler: a "start" action posts the task
 * at once, a "pause" action or destruction removes any pending run, and scheduleHeartBeat queues
 * the next run after the interval.
 */
package com.taltevex.taltevex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import app.tasks.StepTask;

import worker.HandlerManager;

public class HeartBeatService extends Service {
    public static final int DEFAULT_VALUE=0;
    /**
     * Interval in seconds; scheduleHeartBeat multiplies it by 1000, so 300 s becomes a 300000 ms
     * delay.
     */
    public int intervalSeconds = 5 * 60;

    public StepTask heartBeatTask =new StepTask(this,15);

    public final void scheduleHeartBeat() {
        HandlerManager.Holder.INSTANCE.postDelayed(this.heartBeatTask, intervalSeconds * 1000);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        HandlerManager manager = HandlerManager.Holder.INSTANCE;
        Handler handler = manager.handler;
        // The shared handler may be null, so removal is guarded.
        if (handler != null) {
            handler.removeCallbacks(this.heartBeatTask);
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("start")) {
                    HandlerManager.Holder.INSTANCE.post(this.heartBeatTask);
                } else if (action.equals("pause")) {
                    HandlerManager manager = HandlerManager.Holder.INSTANCE;
                    Handler handler = manager.handler;
                    if (handler != null) {
                        handler.removeCallbacks(this.heartBeatTask);
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the check above skips.
        return START_STICKY;
    }
}
