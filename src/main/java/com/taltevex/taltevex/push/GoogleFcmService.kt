/*
 * Handles Firebase Cloud Messaging callbacks. An incoming data message whose event_type is
 * TRADE_REWARD becomes a TradeNotifyRankEvent on the default EventBus, and other messages are
 * ignored here. A refreshed token is always saved in PushTokenStore and is sent to the server only
 * while a user is logged in.
 */
package com.taltevex.taltevex.push

import android.os.BaseBundle
import account.session.AppComponent
import app.promo.TrackingApi
import org.greenrobot.eventbus.EventBus
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltevex.taltevex.event.TradeNotifyRankEvent
import notify.PushTokenStore

class GoogleFcmService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // 过滤系统字段，生成消息数据
        // A missing event_type yields null, which matches no event.
        val eventType = message.data.getOrDefault("event_type", null) as String?
        // 模拟交易，排行榜推送
        if (eventType == "TRADE_REWARD") {
            // The event carries no data, so subscribers only learn that a ranking reward push
            // arrived.
            EventBus.getDefault().post(TradeNotifyRankEvent())
        }
    }

    public override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushTokenStore.Holder.INSTANCE.token = token
        // When logged out, the token is only kept locally.
        if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
            TrackingApi.uploadFcmToken(token)
        }
    }
}
