package account.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.TradeAssetResp;

import storage.kv.KeyValueStore;

/**
 * The session: the signed-in user, token, wallet and mine detail, each kept as JSON in the
 * key-value store so a restart keeps the user signed in (init reads them back), and the referrer.
 */
public final class AppComponent {
    public static final String KEY_TOKEN = "session_token";
    public static final String KEY_USER = "session_user";
    public static final String KEY_WALLET = "session_wallet";
    public static final String KEY_MINE_DETAIL = "session_mine_detail";

    private static final Gson GSON = new Gson();

    public Context context;
    public Application application;
    /**
     * Attribution codes waiting to be reported; TrackingApi clears them once the server took them.
     */
    public String pendingMediaSource = "";
    public String pendingReferralCode = "";
    /**
     * The last trade asset loaded; the trade screens keep their own copy under "trade_asset".
     */
    public TradeAssetResp tradeAsset;

    private String token;
    private User userInfo;
    private Wallet wallet;
    private MineDetailResp mineDetail;
    private User referral;

    /**
     * Called once from the application's onCreate, after the key-value store is open.
     */
    public void init(Application application) {
        this.application = application;
        this.context = application;
        token = KeyValueStore.Holder.instance.readString(KEY_TOKEN);
        userInfo = read(KEY_USER, User.class);
        wallet = read(KEY_WALLET, Wallet.class);
        mineDetail = read(KEY_MINE_DETAIL, MineDetailResp.class);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * VIP users see no ads.
     */
    public boolean isVip() {
        return userInfo != null && userInfo.vip == 1;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
        KeyValueStore.Holder.instance.writeString(KEY_TOKEN, this.token);
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
        write(KEY_USER, userInfo);
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void saveWallet(Wallet wallet) {
        this.wallet = wallet;
        write(KEY_WALLET, wallet);
    }

    public MineDetailResp getMineDetail() {
        return mineDetail;
    }

    public void setMineDetail(MineDetailResp mineDetail) {
        this.mineDetail = mineDetail;
        write(KEY_MINE_DETAIL, mineDetail);
    }

    /**
     * The user who referred this one.
     */
    public User getReferral() {
        return referral;
    }

    /**
     * Forgets the signed-in user: memory and store alike.
     */
    public void clear() {
        setToken("");
        setUserInfo(null);
        saveWallet(null);
        setMineDetail(null);
        tradeAsset = null;
        pendingMediaSource = "";
        pendingReferralCode = "";
    }

    /**
     * Starts the app again from its launcher screen, on a fresh task.
     */
    public static void restartApp(Activity activity) {
        Context context = activity != null ? activity : Holder.INSTANCE.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Clears the session and opens the login screen on a fresh task.
     */
    public static void logout(Activity activity) {
        Holder.INSTANCE.clear();
        Intent intent = new Intent().setClassName(activity, "com.taltevex.taltevex.mvp.account.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void onTokenExpired(Activity activity) {
        logout(activity);
    }

    private static <T> T read(String key, Class<T> type) {
        String json = KeyValueStore.Holder.instance.readString(key);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
    }

    private static void write(String key, Object value) {
        KeyValueStore.Holder.instance.writeString(key, value == null ? "" : GSON.toJson(value));
    }

    public static final class Holder {
        public static final AppComponent INSTANCE = new AppComponent();
    }
}
