/*
 * Wraps the platform NotificationManager and holds a process-wide SideChannelManager for
 * notifications meant for side-channel listener services. A NotifyTask sent as message 0 to the
 * manager's handler is processed on the manager's own HandlerThread. There the manager finds the
 * services that answer the side-channel bind action and keeps those whose package is an enabled
 * notification listener. It binds each one, passes it the notification and unbinds.
 */
package notifycompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.v4.app.INotificationSideChannel;

import java.util.HashSet;
import java.util.Set;

import logging.Logger2;

/**
 * Posts notifications through the platform manager; a notification that asks for the side channel
 * is handed to the side-channel listener services instead (SideChannelManager, made once under
 * lock).
 */
public final class NotificationManagerHelper {
    public static final Object lock = new Object();
    public static SideChannelManager sideChannelManager;

    public final NotificationManager platformManager;

    public NotificationManagerHelper(Context context) {
        platformManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A notification for the side channel, under the one id the app posts with (NotificationPoster).
     */
    public static final class NotifyTask {
        public static final int ID = 100;
        public final String packageName;
        public final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /**
     * Delivers message 0's NotifyTask, on its own thread, to every service that takes side-channel
     * notifications.
     */
    public static final class SideChannelManager implements Handler.Callback {
        public static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

        public final Context context;
        public final Handler handler;

        public SideChannelManager(Context context) {
            this.context = context;
            // Messages are handled on this thread's looper, off the caller's thread; nothing here
            // stops the thread.
            HandlerThread thread = new HandlerThread("NotificationManagerHelper");
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }

        @Override
        public boolean handleMessage(Message message) {
            // Only what 0 carries a NotifyTask; other messages return false so they count as not
            // handled.
            if (message.what != 0) {
                return false;
            }
            NotifyTask task = (NotifyTask) message.obj;
            Intent intent = new Intent(ACTION_BIND_SIDE_CHANNEL);
            Set<String> enabledPackages = enabledListenerPackages();
            // Each matching service is bound separately and gets the same task. A package not in
            // the enabled listener set is skipped even if it exports the action.
            for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
                if (!enabledPackages.contains(info.serviceInfo.packageName)) {
                    continue;
                }
                ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
                context.bindService(new Intent(intent).setComponent(component), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        try {
                            // The tag is null and the id is always NotifyTask.ID, so the listener
                            // sees the same id for every post from the package.
                            INotificationSideChannel.Stub.asInterface(service).notify(task.packageName, NotifyTask.ID, null, task.notification);
                        } catch (RemoteException e) {
                            Logger2.warn("NotificationManagerHelper", "side channel " + name + " failed: " + e);
                        }
                        // Unbinding also runs after a RemoteException, because the catch only
                        // logs; each connection serves one call.
                        context.unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
            }
            return true;
        }

        private Set<String> enabledListenerPackages() {
            Set<String> packages = new HashSet<>();
            // The setting is a colon-separated list of flattened component names, and only their
            // package names matter here. A null setting or an entry that does not parse adds no
            // package, and with an empty set no service is bound.
            String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (flat != null) {
                for (String entry : flat.split(":")) {
                    ComponentName listener = ComponentName.unflattenFromString(entry);
                    if (listener != null) {
                        packages.add(listener.getPackageName());
                    }
                }
            }
            return packages;
        }
    }
}
