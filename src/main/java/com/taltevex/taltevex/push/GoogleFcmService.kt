package com.taltevex.taltevex.push

import android.os.BaseBundle
import account.session.AppComponent
import app.promo.TrackingApi
import bk.c_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltevex.taltevex.event.TradeNotifyRankEvent
import n0.b_2
import notify.PushTokenStore

class GoogleFcmService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // 过滤系统字段，生成消息数据
        if (message.d == null) {
            val original: BaseBundle = message.c
            val data: b_2<String?, String?> = b_2()
            for (key in original.keySet()) {
                val value = original[key]
                if (value is String) {
                    if (key.startsWith("google.")
                        || key.startsWith("gcm.")
                        || key == "from"
                        || key == "message_type"
                        || key == "collapse_key"
                    ) {
                        continue
                    }
                    data[key] = value
                }
            }
            message.d = data
        }
        // A missing event_type yields null, which matches no event.
        val eventType = message.d.getOrDefault("event_type", null) as String?
        // 模拟交易，排行榜推送
        if (eventType == "TRADE_REWARD") {
            c_2.b().f(TradeNotifyRankEvent())
        }
    }

    public override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is always stored; it is uploaded only while a user is logged in.
        PushTokenStore.Holder.store.token = token
        if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
            TrackingApi.uploadFcmToken(token)
        }
    }
}
