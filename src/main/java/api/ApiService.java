/*
 * Declares the app's HTTP API as a Retrofit interface and gathers the static helpers its callers
 * use with it. Each endpoint method maps to one relative path and returns an RxJava 2 Single of a
 * BaseResponse envelope around its typed data, and getApi turns the interface into a live client.
 * getApi and the Client holder share the cached service and the base URL it was built for, under
 * one lock. The client's interceptor adds the session token from AppComponent to each request as
 * it is sent. The other helpers format amounts, times and countdowns, check user input, and write
 * analytics events to the log.
 */
package api;

import io.reactivex.Single;

import com.taltevex.foundation.network.common.BaseResponse;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.http.resp.AnswerQuestionResp;
import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.ConfirmOrderResp;
import com.taltevex.taltevex.model.http.resp.ConsumeRevivingCardResp;
import com.taltevex.taltevex.model.http.resp.CreateOrderResp;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.GetQuestionResp;
import com.taltevex.taltevex.model.http.resp.GetQuizActivityResp;
import com.taltevex.taltevex.model.http.resp.GetQuizGoldRecordResp;
import com.taltevex.taltevex.model.http.resp.GetQuizRankResp;
import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;
import com.taltevex.taltevex.model.http.resp.GetSubtitleResp;
import com.taltevex.taltevex.model.http.resp.GetWalletTxResp;
import com.taltevex.taltevex.model.http.resp.GetWeb3ExchangesResp;
import com.taltevex.taltevex.model.http.resp.LoginResp;
import com.taltevex.taltevex.model.http.resp.MineBoostResp;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;
import com.taltevex.taltevex.model.http.resp.MineMintResp;
import com.taltevex.taltevex.model.http.resp.MineStartResp;
import com.taltevex.taltevex.model.http.resp.PostLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;
import com.taltevex.taltevex.model.http.resp.ReferralGoldsResp;
import com.taltevex.taltevex.model.http.resp.ReferralPartnersResp;
import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;
import com.taltevex.taltevex.model.http.resp.ReferralReportResp;
import com.taltevex.taltevex.model.http.resp.ResSwapUsdtToSpin;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdraw;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.model.http.resp.RespGetLevelConfig;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;
import com.taltevex.taltevex.model.http.resp.ShortLinkResp;
import com.taltevex.taltevex.model.http.resp.TapNonceResp;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;
import com.taltevex.taltevex.model.http.resp.TaskNotificationStatusResp;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;
import com.taltevex.taltevex.model.http.resp.TradeAssetResp;
import com.taltevex.taltevex.model.http.resp.TradeBalanceResp;
import com.taltevex.taltevex.model.http.resp.TradeBuyResp;
import com.taltevex.taltevex.model.http.resp.TradeChartResp;
import com.taltevex.taltevex.model.http.resp.TradeCoinNowPriceResp;
import com.taltevex.taltevex.model.http.resp.TradeHistoryResp;
import com.taltevex.taltevex.model.http.resp.TradeLeaderBoardResp;
import com.taltevex.taltevex.model.http.resp.TradeMySpotResp;
import com.taltevex.taltevex.model.http.resp.TradeNotifyRankResp;
import com.taltevex.taltevex.model.http.resp.TradeProductsResp;
import com.taltevex.taltevex.model.http.resp.TradeSellResp;
import com.taltevex.taltevex.model.http.resp.TradeSwapRateResp;
import com.taltevex.taltevex.model.http.resp.TradeSwapResp;
import com.taltevex.taltevex.model.http.resp.TradeTopSpotResp;
import com.taltevex.taltevex.model.http.resp.WithdrawResp;

import checkin.CheckInInfo;
import checkin.RewardListResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import java.util.Locale;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import account.session.AppComponent;
import analytics.AnalyticsEvent;
import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import logging.Logger2;
import net.alsanix.GsonConverterFactory;

/**
 * Retrofit builds the implementation from these annotations. Each path is relative, with no
 * leading slash, so it resolves under the base URL, which Retrofit requires to end in "/". Calling
 * a method only builds the Single; the request goes out when it is subscribed.
 */
public interface ApiService {

    /**
     * A GET with no parameters sends only the path and, when a token is present, the Authorization
     * header.
     */
    @GET("exampleapp/v1/wallet/detail")
    Single<BaseResponse<Wallet>> getWalletDetail();

    @GET("exampleapp/v1/banner")
    Single<BaseResponse<RewardListResponse>> getBanner();

    @GET("exampleapp/v1/task/home")
    Single<BaseResponse<GetHomeTaskResp>> getHomeTasks();

    /**
     * 任务-签到详细信息
     */
    @GET("exampleapp/v1/task/reward")
    Single<BaseResponse<CheckInInfo>> getTaskReward();

    /**
     * 任务-签到领取
     */
    @POST("exampleapp/v1/task/reward")
    Single<BaseResponse<CheckInInfo>> claimTaskReward();    // 领取签到奖励

    @GET("exampleapp/v1/limited-offer")
    Single<BaseResponse<RespLimitedOffer>> getLimitedOffer();

    /**
     * The body is sent exactly as the caller built it; RequestBodies produces bodies whose only
     * field is an encrypted "data" string.
     */
    @POST("exampleapp/v1/order/init")
    Single<BaseResponse<CreateOrderResp>> initOrder(@Body RequestBody requestBody);

    @POST("exampleapp/v1/order/confirm")
    Single<BaseResponse<ConfirmOrderResp>> confirmOrder(@Body RequestBody requestBody);

    @GET("exampleapp/v1/trade/product")
    Single<BaseResponse<TradeProductsResp>> getTradeProducts();

    /**
     * The crypto argument becomes the query string, e.g. "XYZ" gives trade/price?crypto=XYZ;
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("exampleapp/v1/trade/price")
    Single<BaseResponse<TradeCoinNowPriceResp>> getTradePrice(@Query("crypto") String crypto);

    @GET("exampleapp/v1/trade/leaderboard/24h-yield")
    Single<BaseResponse<TradeLeaderBoardResp>> getLeaderboard24hYield();

    @GET("exampleapp/v1/trade/leaderboard/weekly-asset-growth")
    Single<BaseResponse<TradeLeaderBoardResp>> getWeeklyAssetGrowth();

    @GET("exampleapp/v1/trade/asset")
    Single<BaseResponse<TradeAssetResp>> getTradeAsset();

    @GET("exampleapp/v1/trade/my-spot")
    Single<BaseResponse<TradeMySpotResp>> getMySpot();

    @GET("exampleapp/v1/trade/swap/rate")
    Single<BaseResponse<TradeSwapRateResp>> getSwapRate();

    @POST("exampleapp/v1/wallet/trade-exchange")
    Single<BaseResponse<TradeSwapResp>> tradeExchange(@Body RequestBody requestBody);

    @POST("exampleapp/v1/trade/buy")
    Single<BaseResponse<TradeBuyResp>> buyTrade(@Body RequestBody requestBody);

    @POST("exampleapp/v1/trade/sell")
    Single<BaseResponse<TradeSellResp>> sellTrade(@Body RequestBody requestBody);

    /**
     * An int query is always sent, so index 0 still adds ?index=0.
     */
    @GET("exampleapp/v1/trade/history")
    Single<BaseResponse<TradeHistoryResp>> getTradeHistory(@Query("index") int index);

    @GET("exampleapp/v1/trade/balance")
    Single<BaseResponse<TradeBalanceResp>> getTradeBalance(@Query("crypto") String crypto);

    @GET("exampleapp/v1/trade/notify/rank")
    Single<BaseResponse<TradeNotifyRankResp>> getTradeNotifyRank();

    @GET("exampleapp/v1/trade/chart")
    Single<BaseResponse<TradeChartResp>> getTradeChart(@Query("crypto") String crypto);
    @GET("exampleapp/v1/trade/price/spot")
    Single<BaseResponse<TradeTopSpotResp>> getSpotPrices();

    /**
     * With Object as the data type, Gson fills the data with maps, lists, strings, numbers or
     * booleans, so callers get no typed payload.
     */
    @POST("exampleapp/v1/quiz/ad-reward")
    Single<BaseResponse<Object>> claimQuizAdReward(@Body RequestBody body);

    /**
     * 做交易任务
     */
    @POST("exampleapp/v1/wallet/trade/submit")
    Single<BaseResponse<Object>> submitTrade(@Body RequestBody body);

    /**
     * Both int queries are always sent, e.g. page 2 of type 1 gives ?page_num=2&type=1.
     */
    @GET("exampleapp/v1/referral/partners")
    Single<BaseResponse<ReferralRecordResp>> getReferralPartnerList(@Query("page_num") int pageNum, @Query("type") int type);

    @GET("exampleapp/v1/referral/partners/total")
    Single<BaseResponse<ReferralPartnersResp>> getReferralPartnersTotal();

    @GET("exampleapp/v1/referral/gold")
    Single<BaseResponse<ReferralGoldsResp>> getReferralGolds();

    @GET("exampleapp/v1/referral/detail")
    Single<BaseResponse<ReferralDetailResp>> getReferralDetail();

    @POST("exampleapp/v2/spin")
    Single<BaseResponse<PostLuckyDrawResp>> postLuckyDraw();

    @GET("exampleapp/v2/spin")
    Single<BaseResponse<GetLuckyDrawResp>> getLuckyDraw();

    @POST("exampleapp/v1/notification/reward")
    Single<BaseResponse<Object>> claimNotificationReward();

    @GET("exampleapp/v1/notification/reward")
    Single<BaseResponse<TaskNotificationStatusResp>> getNotificationReward();

    @POST("exampleapp/v1/quiz/reviving_card")
    Single<BaseResponse<ConsumeRevivingCardResp>> consumeRevivingCard(@Body RequestBody body);

    /**
     * While AppComponent has no token, the interceptor sends this request without the
     * Authorization header.
     */
    @POST("exampleapp/v1/user/login")
    Single<BaseResponse<LoginResp>> login(@Body RequestBody requestBody);

    /**
     * 删除账户
     */
    @POST("exampleapp/v1/user/deregister")
    Single<BaseResponse<Object>> deregister();

    @GET("exampleapp/v1/user/profile")
    Single<BaseResponse<User>> getProfile();

    @POST("exampleapp/v1/user/profile")
    Single<BaseResponse<Object>> updateProfile(@Body RequestBody body);

    @POST("exampleapp/v1/user/link")
    Single<BaseResponse<ShortLinkResp>> createShortLink(@Body RequestBody body);

    @GET("exampleapp/v1/mine/detail")
    Single<BaseResponse<MineDetailResp>> getMineDetail();

    @GET("exampleapp/v1/mine/server")
    Single<BaseResponse<TapNonceResp>> getMineServer();

    @POST("exampleapp/v1/mine/tap")
    Single<BaseResponse<MineGoldsResp>> tapMine(@Body RequestBody body);

    @GET("exampleapp/v1/mine/gold")
    Single<BaseResponse<MineGoldsResp>> getMineGold();

    @POST("exampleapp/v1/mine/mint")
    Single<BaseResponse<MineMintResp>> mintMine(@Body RequestBody body);

    @POST("exampleapp/v1/mine/start")
    Single<BaseResponse<MineStartResp>> startMine();

    @POST("exampleapp/v1/mine/boost")
    Single<BaseResponse<MineBoostResp>> boostMine();

    @GET("exampleapp/v1/wallet/exchange2")
    Single<BaseResponse<GetWeb3ExchangesResp>> getWeb3Exchanges();

    @GET("exampleapp/v1/wallet/doge")
    Single<BaseResponse<GetDogeResp>> getDoge();

    /**
     * 中心化交易所信息
     */
    @GET("exampleapp/v4/wallet/withdraw-amount")
    Single<BaseResponse<WithdrawResp>> getWithdrawAmount(@Query("exchange_name") String exchangeName);

    @POST("exampleapp/v1/wallet/doge/submit")
    Single<BaseResponse<Object>> submitDoge(@Body RequestBody requestBody);

    @POST("exampleapp/v1/wallet/doge/withdraw")
    Single<BaseResponse<Object>> withdrawDoge();

    @POST("exampleapp/v1/wallet/bingx-bind")
    Single<BaseResponse<Object>> bindBingx(@Body RequestBody requestBody);

    @GET("exampleapp/v1/wallet/bingx-bind")
    Single<BaseResponse<GetBingxBindInfo>> getBingxBind();

    @POST("exampleapp/v2/wallet/withdraw")
    Single<BaseResponse<Object>> withdraw(@Body RequestBody requestBody);

    // Exchange related
    @POST("exampleapp/v1/exchange/click-deeplink")
    Single<BaseResponse<Object>> clickDeeplink(@Body RequestBody body);
    // Exchange End

    // Login related
    @POST("exampleapp/v1/push-notification-token")
    Single<BaseResponse<Object>> uploadPushToken(@Body RequestBody requestBody);

    @GET("exampleapp/v1/user/country")
    Single<BaseResponse<Object>> getCountry();

    @GET("exampleapp/v1/user/subtitle")
    Single<BaseResponse<GetSubtitleResp>> getSubtitle(@Query("type") int type);

    @GET("exampleapp/v1/wallet/rate")
    Single<BaseResponse<TokenRateResp>> getTokenRate();

    /**
     * 上报Appsflyer渠道
     */
    @POST("exampleapp/v1/af/source")
    Single<BaseResponse<Object>> postAfSource(@Body RequestBody body);

    @POST("exampleapp/v1/user/feedback")
    Single<BaseResponse<Object>> sendFeedback(@Body RequestBody body);

    // hcaptcha
    @POST("exampleapp/v1/user/hcaptcha")
    Single<BaseResponse<RespVerifyHCaptcha>> verifyHCaptcha(@Body RequestBody requestBody);

    // exchange: start
    @GET("exampleapp/v2/wallet/trade/activity")
    Single<BaseResponse<RespGetExActivation>> getTradeActivity();

    /**
     * The Java parameter rateType is bound to the "type" query key, so the wire name differs from
     * the parameter name.
     */
    @GET("exampleapp/v1/wallet/trade/transactions")
    Single<BaseResponse<RespExActivationWithdrawRecord>> getTradeTransactions(@Query("index") int index, @Query("type") int rateType);

    @GET("exampleapp/v1/wallet/trade/withdraw-amount")
    Single<BaseResponse<RespExActivationWithdrawAmounts>> getTradeWithdrawAmount();

    @POST("exampleapp/v1/wallet/trade/withdraw")
    Single<BaseResponse<RespExActivationWithdraw>> tradeWithdraw(@Body RequestBody requestBody);

    @GET("exampleapp/v1/user/level-config")
    Single<BaseResponse<RespGetLevelConfig>> getLevelConfig();

    // wallet: start
    @GET("exampleapp/v1/wallet/transaction")
    Single<BaseResponse<GetWalletTxResp>> getWalletTransactions(@Query("page_num") int pageNum);

    @POST("exampleapp/v2/wallet/swap")
    Single<BaseResponse<Object>> swapWallet(@Body RequestBody requestBody);

    @POST("exampleapp/v2/wallet/swap/spin")
    Single<BaseResponse<ResSwapUsdtToSpin>> swapUsdtToSpin();
    // wallet: end

    // quiz related
    @GET("exampleapp/v1/quiz/list")
    Single<BaseResponse<GetQuestionResp>> getQuizList(
            @Query("type") int type, @Query("activity_id") int activityId);

    @POST("exampleapp/v2/quiz/list")
    Single<BaseResponse<GetQuestionResp>> listQuizV2(@Body RequestBody body);

    @POST("exampleapp/v1/quiz/answer")
    Single<BaseResponse<AnswerQuestionResp>> answerQuiz(@Body RequestBody requestBody);

    @POST("exampleapp/v2/quiz/answer")
    Single<BaseResponse<AnswerQuestionResp>> answerQuizV2(@Body RequestBody body);

    @GET("exampleapp/v1/quiz/gold")
    Single<BaseResponse<GetQuizGoldRecordResp>> getQuizGold(@Query("page_num") int pageNum);

    @GET("exampleapp/v1/quiz/reviving_card")
    Single<BaseResponse<GetQuizRevivingRecordResp>> getRevivingCards(@Query("page_num") int pageNum);

    @GET("exampleapp/v1/quiz/rank")
    Single<BaseResponse<GetQuizRankResp>> getQuizRank(@Query("type") int type);

    @GET("exampleapp/v1/quiz/activity")
    Single<BaseResponse<GetQuizActivityResp>> getQuizActivity();

    @POST("exampleapp/v1/quiz/contest/quit")
    Single<BaseResponse<Object>> quitQuizContest(@Body RequestBody body);

    // app version
    @GET("exampleapp/v1/user/version-check")
    Single<BaseResponse<List<CheckVersionResp>>> getVersionCheck();

    /**
     * 上报广告
     */
    @POST("exampleapp/v1/task/ad")
    Single<BaseResponse<TaskAdResp>> postTaskAd(@Body RequestBody body);

    @POST("exampleapp/v1/referral/report")
    Single<BaseResponse<ReferralReportResp>> postReferralReport(@Body RequestBody requestBody);

    @POST("exampleapp/v2/wallet/order/ack")
    Single<BaseResponse<Object>> ackWalletOrder(@Body RequestBody requestBody);

    // ---- The facade: the one client and the helpers callers reach through ApiService ----

    /**
     * The system property holding the server's base URL (ending in "/"), e.g. the loopback URL of
     * stubs/server. Read when the client is first built and whenever it changes.
     */
    String BASE_URL_PROPERTY = "taltevex.baseUrl";
    /**
     * The header that carries the session token of a signed-in user.
     */
    String TOKEN_HEADER = "Authorization";
    /**
     * Joined with the token, e.g. token "abc" gives the header value "Bearer abc".
     */
    String TOKEN_PREFIX = "Bearer ";

    /**
     * The Retrofit service on the configured base URL: OkHttp with the token header, Gson through
     * the app's converter (which checks the envelope's code), RxJava 2 Singles.
     */
    static ApiService getApi() {
        // The property is read on every call, so changing it makes the next call build a new
        // client.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        // TextUtils.isEmpty covers both an unset property and an empty string.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalStateException("no server configured: set " + BASE_URL_PROPERTY);
        }
        // Locking on Client.class makes the check and build atomic, so concurrent first calls
        // build one service, and api and baseUrl are read and written together.
        synchronized (Client.class) {
            // Rebuilds when nothing is cached yet or the cached service was built for another URL;
            // otherwise the same instance is returned.
            if (Client.api == null || !baseUrl.equals(Client.baseUrl)) {
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request = chain.request();
                            String token = AppComponent.Holder.INSTANCE.getToken();
                            // With no token the request goes out unchanged; header() replaces any
                            // Authorization header already on the request.
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header(TOKEN_HEADER, TOKEN_PREFIX + token).build();
                            }
                            return chain.proceed(request);
                        })
                        .build();
                Client.api = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(new GsonConverterFactory(new Gson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
                // Stored only after the build succeeds, so if Retrofit rejects the URL, the
                // previous service and URL stay in place.
                Client.baseUrl = baseUrl;
            }
            return Client.api;
        }
    }

    /**
     * A decimal amount for display: thousands grouped, at most eight decimals, no trailing zeros.
     * Text that is no number is shown as it is.
     */
    static String formatAmount(String amount) {
        // Null or empty input shows as "0".
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        try {
            // Trimming lets " 1234.5 " parse, and the value then goes through the BigDecimal
            // overload.
            return formatAmount(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            // Text that fails to parse is returned as it came, untrimmed, e.g. "N/A" stays "N/A".
            return amount;
        }
    }

    static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "0";
        }
        // US symbols fix ',' for grouping and '.' for decimals whatever the device locale. A new
        // format is made on each call because DecimalFormat is not thread-safe. Example:
        // 1234567.123456789 gives "1,234,567.12345678".
        DecimalFormat format = new DecimalFormat("#,##0.########", DecimalFormatSymbols.getInstance(Locale.US));
        // DOWN truncates toward zero instead of rounding, so 0.999999999 shows as "0.99999999" and
        // never rounds up to "1".
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(amount);
    }

    /**
     * A time in ms as local date and time.
     */
    static String formatTime(long timeMillis) {
        // The output uses the default time zone, and a new SimpleDateFormat on each call avoids
        // sharing a formatter that is not thread-safe. Example: 0 in UTC gives "1970-01-01
        // 00:00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }

    /**
     * A countdown in seconds as HH:mm:ss (never negative).
     */
    static String formatSeconds(long seconds) {
        // Negative input clamps to 0, giving "00:00:00".
        long left = Math.max(0, seconds);
        // Example: 3725 is 1 hour, 2 minutes and 5 seconds, "01:02:05". Hours are not capped, so
        // 360000 gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60);
    }

    /**
     * Records an analytics event; the analytics services are not part of this build, so it is logged.
     */
    static void trackEvent(AnalyticsEvent event) {
        // Params are appended after a space only when not null; otherwise just the name is logged.
        Logger2.info("Analytics", event.name + (event.params != null ? " " + event.params : ""));
    }

    /**
     * Records an action within an event, e.g. ("referral_direct", "copy").
     */
    static void trackEvent(String name, String action) {
        // Example: ("referral_direct", "copy") logs "referral_direct copy".
        Logger2.info("Analytics", name + " " + action);
    }

    /**
     * Records a banner ad that finished loading.
     */
    static void reportAdLoaded() {
        // Logs through the AnalyticsEvent overload under the name "banner_ad_loaded".
        trackEvent(new AnalyticsEvent("banner_ad_loaded"));
    }

    /**
     * An exchange UID: 6 to 16 digits.
     */
    static boolean isValidUid(String uid) {
        // matches() must consume the whole string, so "123456" passes while "12345", "12345a" and
        // null fail.
        return uid != null && uid.matches("\\d{6,16}");
    }

    /**
     * A phone number for a calling code: digits (spaces and dashes allowed), at least 5, and with
     * the code no more than the 15 digits of an international number.
     */
    static boolean isValidPhone(Context context, int countryCode, String phone) {
        if (phone == null || countryCode <= 0) {
            return false;
        }
        // Example: "7911 123-456" becomes "7911123456".
        String digits = phone.replaceAll("[\\s-]", "");
        // Any other character, including '+' or brackets, rejects the number.
        if (!digits.matches("\\d+")) {
            return false;
        }
        // With code 44 and those 10 digits, the total is 12, within 15. The minimum of five digits
        // applies whatever the code.
        return digits.length() >= 5 && digits.length() + String.valueOf(countryCode).length() <= 15;
    }

    /**
     * Exchanges whose sign-up and withdrawal the swap screen handles.
     */
    static boolean isSupportedExchange(String exchangeName) {
        // equalsIgnoreCase makes "bingx" and "okx" match, and it returns false for null.
        return "BingX".equalsIgnoreCase(exchangeName) || "OKX".equalsIgnoreCase(exchangeName);
    }

    /**
     * Runs a task at once on the calling thread.
     */
    static Executor executor() {
        // Each task runs synchronously before execute returns, so nothing is deferred or moved to
        // another thread.
        return Runnable::run;
    }

    /**
     * Holds the built service and the base URL it was built for.
     */
    final class Client {
        static ApiService api;
        static String baseUrl;

        /**
         * The private constructor keeps it a holder of static state only.
         */
        private Client() {
        }
    }
}
