package notify;

/**
 * The device's push (FCM) token, once the messaging service has delivered it; uploaded for the
 * signed-in user.
 */
public final class PushTokenStore {
    public String token;

    public static final class Holder {
        public static final PushTokenStore INSTANCE = new PushTokenStore();
    }
}
