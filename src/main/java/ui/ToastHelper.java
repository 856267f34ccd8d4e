package ui;

import android.content.Context;


public final class ToastHelper {
    public Context context;
    public final State state = new State();

    /**
     * The text last handed to a toast; a screen clears it when it starts afresh.
     */
    public static final class State {
        public String message = "";
    }

    public final AdInfo adInfo = new AdInfo();

    /**
     * The device's advertising id, once an ad SDK has read it (empty while none has: the ad
     * stand-ins read none).
     */
    public static final class AdInfo {
        public String advertisingId = "";
    }

    /**
     * 静态内部类持有唯一实例，首次访问时才会创建
     */
    public static final class SingletonHolder {
        /**
         * Class initialization makes this single creation thread-safe without locking.
         */
        public static final ToastHelper INSTANCE = new ToastHelper();
    }

}
