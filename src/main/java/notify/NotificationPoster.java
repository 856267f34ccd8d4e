/*
 * Posts one reminder notification that opens SplashActivity when tapped. On Android O and later it
 * first registers a high-importance channel with lights and vibration and stores its id in
 * channelId. The builder reads channelId, so the channel step has to run before the builder is
 * created. The notification is built through NotificationBuilder and is sent only when
 * POST_NOTIFICATIONS is granted, either through NotificationManagerHelper's side-channel handler
 * or straight through its platform manager. A shared instance is kept in Holder.
 */
package notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.splash.SplashActivity;

import account.session.AppComponent;

import compat.ContextUtils;

import notifycompat.NotificationBuilder;
import notifycompat.NotificationManagerHelper;

/**
 * NotificationPoster is a Utils dealing with posting Notifications to user
 *
 */
public final class NotificationPoster {
  public void showNotification(Context context) {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // 创建通知渠道
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Calling createNotificationChannel again with an existing id does not add a second channel,
      // so running this on every call is harmless.
      channelId = "real_notification";
      CharSequence channelName = context.getPackageName() + " notification channel";
      String channelDesc = "this channel is used to show " + context.getPackageName() + " notifications";
      NotificationChannel channel  = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
      channel.setDescription(channelDesc);
      channel.enableLights(true); //是否开启指示灯
      channel.setLightColor(Color.RED); //指示灯颜色
      channel.enableVibration(true); //是否震动
      // The first value is the delay before vibrating, and the rest alternate between on and off
      // durations in milliseconds: wait 100, vibrate 200, pause 300, and so on.
      channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
      notificationManager.createNotificationChannel(channel);
    }

    // 定义通知内容
    Intent intent = new Intent(context, SplashActivity.class);
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_MUTABLE);

    NotificationBuilder builer = new NotificationBuilder(context, channelId);
    builer.contentTitle = NotificationBuilder.limitLength("Don't forget to collect gold");
    builer.contentText = NotificationBuilder.limitLength("Quiz to earn gold");
    builer.contentIntent = pendingIntent;
    builer.notification.icon = R.mipmap.ic_launcher_round; // 通知小图标
    builer.priority = 1;
    builer.importance = 1;
    builer.setAutoCancel(true); // 点击后自动取消

    // 显示通知
    NotificationManagerHelper notificationManager = new NotificationManagerHelper(context);
    // skip when the notification permission is not granted
    if (ContextUtils.checkSelfPermission(AppComponent.Holder.INSTANCE.context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // Every call uses the same id 100 with a null tag, so a new notification replaces the previous
    // one instead of stacking beside it.
    int id = 100;
    Notification notification = builer.build();
    BaseBundle extras = notification.extras;
    // When the built notification asks for the support-library side channel, the task goes to the
    // shared SideChannelManager instead. That manager is created lazily under the lock, so
    // concurrent calls cannot make two of them. Any platform notification with the same id is then
    // cancelled; otherwise the notification goes straight to the platform manager.
    if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
      NotificationManagerHelper.NotifyTask task = new NotificationManagerHelper.NotifyTask(context.getPackageName(), notification);
      synchronized(NotificationManagerHelper.lock) {
        if(NotificationManagerHelper.sideChannelManager == null) {
          NotificationManagerHelper.sideChannelManager = new NotificationManagerHelper.SideChannelManager(context.getApplicationContext());
        }

        NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
      }
      notificationManager.platformManager.cancel(null, id);

    } else {
      notificationManager.platformManager.notify(null, id, notification);
    }
  }

  public String channelId;

  public static final class Holder {
    public static final  NotificationPoster instance = new NotificationPoster();
  }
}
