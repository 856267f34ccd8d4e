/*
 * Drives the app's push and background pieces under Robolectric against this test's stub backend.
 * The first test feeds GoogleFcmService the intents the messaging runtime would send, checks that
 * the new token reaches the signed-in account on the server, and checks that a message only brings
 * up TradeNotifyRankDialog when its event_type is TRADE_REWARD. The second runs HeartBeatService
 * on the shared HandlerManager handler through start and pause. It then checks that
 * NotificationPoster posts notification 100 only while POST_NOTIFICATIONS is granted, with a tap
 * leading to the splash screen.
 */
package com.taltevex.taltevex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.splash.SplashActivity;
import com.taltevex.taltevex.service.HeartBeatService;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import api.ApiService;
import api.RequestBodies;
import app.dialog.TradeNotifyRankDialog;
import notify.NotificationPoster;
import stubserver.Account;
import testing.App;
import testing.Backend;
import worker.HandlerManager;

/**
 * Push messages and background services: the messaging stand-in hands a new token and
 * messages to the app's GoogleFcmService as the Firebase runtime would; HeartBeatService and
 * NotificationPoster, which nothing in the app starts, do what their code sets out to do.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each test gets a fresh stub server with ApiService pointed at it, so account lookups here
     * read only this test's server state.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a new service instance for every intent and runs one start command with startId 1.
     */
    private static void deliver(Intent intent) {
        Robolectric.buildService(GoogleFcmService.class, intent).create().startCommand(0, 1);
        // Drains the main looper, so work the service posted to the main thread has run before the
        // caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newTokenIsUploadedAndTradeRewardMessageOpensTheRankNotice() throws Exception {
        App.signIn("push@mail.example");
        // The account is found through the server's sign-in map, so this lookup has to come after
        // the sign-in above.
        Account account = backend.account("push@mail.example");
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1"));
        // The upload finishes off the test thread, so the test polls. The read holds the state
        // lock because the server's routes change accounts under it.
        App.waitUntil("the push token upload", () -> {
            synchronized (backend.state()) {
                return "fcm-token-1".equals(account.pushToken);
            }
        });

        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        App.click(main, R.id.tab_trade);
        JSONObject buy = new JSONObject().put("crypto", "BTC").put("amount", "100");
        // The buy is sent as a blocking call, and the check below shows a trade by itself opens no
        // rank notice, so a notice seen later comes from the push.
        ApiService.getApi().buyTrade(RequestBodies.encryptedJsonBody(buy)).blockingGet();
        MainActivity screen = main;
        assertNull(App.shownDialog(screen, TradeNotifyRankDialog.class));

        // A message without the trade reward type changes nothing; the trade reward opens the notice.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("event_type", "OTHER")
                .putExtra("google.message_id", "m1"));
        // Lets a second of main-thread time pass, so a delayed reaction to the OTHER message would
        // already have shown before the check.
        App.idleFor(1000);
        assertNull(App.shownDialog(screen, TradeNotifyRankDialog.class));
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("event_type", "TRADE_REWARD")
                .putExtra("google.message_id", "m2"));
        App.waitUntil("the rank notice", () -> App.shownDialog(screen, TradeNotifyRankDialog.class) != null);
        // The list of visible texts doubles as the failure message, so a miss shows what the
        // screen held.
        assertTrue(App.visibleTexts(screen).toString(), App.visibleTexts(screen).contains("You are No.1 in this week's asset growth ranking!"));
    }

    @Test
    public void heartBeatRepeatsUntilPausedAndTheReminderIsPostedOnlyWithPermission() {
        // get() returns the service instance itself, which gives the test its heartBeatTask to
        // look for on the shared handler.
        HeartBeatService service = Robolectric.buildService(HeartBeatService.class,
                new Intent("start")).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HandlerManager.Holder.INSTANCE.handler.hasCallbacks(service.heartBeatTask));
        // Five minutes of looper time pass; the task still being queued afterwards is the next
        // beat the message names.
        App.idleFor(Duration.ofMinutes(5).toMillis());
        assertTrue("the next beat follows five minutes later", HandlerManager.Holder.INSTANCE.handler.hasCallbacks(service.heartBeatTask));
        // The pause goes to the same instance with startId 2. The check follows without idling, so
        // the callback must be gone as soon as onStartCommand returns.
        service.onStartCommand(new Intent("pause"), 0, 2);
        assertFalse(HandlerManager.Holder.INSTANCE.handler.hasCallbacks(service.heartBeatTask));

        Application app = App.app();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        NotificationPoster.Holder.instance.showNotification(app);
        // With the permission denied, the manager holds no notification at all.
        assertEquals(0, shadowOf(manager).size());
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        NotificationPoster.Holder.instance.showNotification(app);
        Notification notification = shadowOf(manager).getNotification(100);
        assertNotNull(notification);
        assertEquals("Don't forget to collect gold", shadowOf(notification).getContentTitle().toString());
        assertEquals("Quiz to earn gold", shadowOf(notification).getContentText().toString());
        // The pending intent's saved intent names SplashActivity, so tapping the reminder starts
        // the app at its splash.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
