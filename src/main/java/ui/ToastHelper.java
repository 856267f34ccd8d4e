package ui;

import android.content.Context;

import support.UiHelper;

public final class ToastHelper {
    public UiHelper helper;
    public Context context;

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
