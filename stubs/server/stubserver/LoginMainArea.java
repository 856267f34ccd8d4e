package stubserver;

import com.taltevex.taltevex.model.http.resp.ReferralReportResp;
import com.taltevex.taltevex.model.http.resp.RespGetLevelConfig;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;

import checkin.CheckInInfo;

/**
 * Sign-in and main screen (area 04): the profile, the push token, the level table, the location
 * check, the install's attribution (media source, inviting user), the daily check-in and the
 * reward ad that doubles it.
 */
final class LoginMainArea implements Area {
    /** GET v1/user/country: requests from a restricted country. */
    static final int LOCATION_SUSPICIOUS = 300001;
    /** Gold a new user gets for naming the user who invited them. */
    static final int REFERRAL_AWARD = 500;
    /** The check-in round and what its days pay: day d gives 100 × d gold, the last day a reviving card too. */
    static final int CHECK_IN_DAYS = 7;
    /** POST v1/task/ad: the reward ad that doubles today's check-in (ReportTaskAdReq.TYPE_AD_REWARD_CHECKIN). */
    static final int AD_CHECK_IN_DOUBLE = 1;
    /** Gold each level asks for; the level table's rows. */
    static final long[] LEVEL_GOLD = {0, 10000, 50000, 160000, 500000};

    @Override
    public void register(StubServer server) {
        server.get("v1/user/profile", request -> AccountArea.user(request.account));
        server.post("v1/user/profile", LoginMainArea::updateProfile);
        server.post("v1/push-notification-token", LoginMainArea::pushToken);
        server.get("v1/user/level-config", request -> levelConfig());
        server.get("v1/user/country", LoginMainArea::country);
        server.post("v1/af/source", LoginMainArea::mediaSource);
        server.post("v1/referral/report", LoginMainArea::referralReport);
        server.get("v1/task/reward", request -> checkIn(request.account, 0));
        server.post("v1/task/reward", LoginMainArea::claimCheckIn);
        server.post("v1/task/ad", LoginMainArea::taskAd);
    }

    private static Object updateProfile(Request request) throws ApiError {
        String name = request.bodyString("user_name").trim();
        int gender = request.bodyInt("gender");
        if (name.isEmpty() || (gender != 1 && gender != 2)) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        request.account.userName = name;
        request.account.gender = gender;
        return null;
    }

    private static Object pushToken(Request request) throws ApiError {
        String token = request.bodyString("vendor_id");
        if (token.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        request.account.pushToken = token;
        return null;
    }

    private static RespGetLevelConfig levelConfig() {
        RespGetLevelConfig config = new RespGetLevelConfig();
        config.levels = new ArrayList<>();
        for (int i = 0; i < LEVEL_GOLD.length; i++) {
            RespGetLevelConfig.LevelItem item = new RespGetLevelConfig.LevelItem();
            item.level = i + 1;
            item.name = "Lv." + (i + 1);
            item.requirement = LEVEL_GOLD[i] + " gold";
            item.reward = "x" + BigDecimal.ONE.add(new BigDecimal("0.2").multiply(BigDecimal.valueOf(i))).toPlainString() + " mining speed";
            config.levels.add(item);
        }
        return config;
    }

    private static Object country(Request request) throws ApiError {
        if (request.state.restrictedCountries.contains(request.account.country)) {
            throw new ApiError(LOCATION_SUSPICIOUS, request.account.country);
        }
        return null;
    }

    private static Object mediaSource(Request request) throws ApiError {
        String source = request.bodyString("source");
        if (source.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (request.account.mediaSource == null) {
            request.account.mediaSource = source;
        }
        return null;
    }

    /**
     * invitee_id carries the handle of the user whose invite brought this one; the first report
     * binds them and pays the new user.
     */
    private static ReferralReportResp referralReport(Request request) throws ApiError {
        String handle = request.bodyString("invitee_id");
        Account inviter = null;
        for (Account account : request.state.accounts.values()) {
            if (account.handle().equals(handle)) {
                inviter = account;
            }
        }
        if (inviter == null || inviter == request.account) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid referral");
        }
        ReferralReportResp resp = new ReferralReportResp();
        if (request.account.inviterId == null) {
            request.account.inviterId = inviter.id;
            request.account.gold = request.account.gold.add(BigDecimal.valueOf(REFERRAL_AWARD));
            resp.award = REFERRAL_AWARD;
            ReferralArea.rewardInviter(inviter, request.account);
        }
        return resp;
    }

    /**
     * Today's check-in state; awarded is the limited offer's bonus the current request earned (HomeArea).
     */
    static CheckInInfo checkIn(Account account, int awarded) {
        long today = LocalDate.now().toEpochDay();
        boolean doneToday = account.lastCheckInDay == today;
        // A missed day, or a finished round, starts the round again.
        if (!doneToday && (account.lastCheckInDay < today - 1 || account.checkInDays >= CHECK_IN_DAYS)) {
            account.checkInDays = 0;
        }
        CheckInInfo info = new CheckInInfo();
        info.awarded = awarded;
        info.days = account.checkInDays;
        info.status = doneToday ? 1 : 0;
        int day = doneToday ? account.checkInDays : account.checkInDays + 1;
        info.rewardNum = dayGold(day);
        info.revivingCard = dayCards(day);
        info.reward = new ArrayList<>();
        for (int d = 1; d <= CHECK_IN_DAYS; d++) {
            CheckInInfo.DailyReward reward = new CheckInInfo.DailyReward();
            reward.day = d;
            reward.rewardNum = dayGold(d);
            info.reward.add(reward);
        }
        return info;
    }

    private static CheckInInfo claimCheckIn(Request request) throws ApiError {
        Account account = request.account;
        CheckInInfo info = checkIn(account, 0);
        if (info.status == 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "already checked in today");
        }
        account.checkInDays++;
        account.lastCheckInDay = LocalDate.now().toEpochDay();
        account.gold = account.gold.add(BigDecimal.valueOf(info.rewardNum));
        account.addRevivingCards(info.revivingCard, 1);
        return checkIn(account, HomeArea.payOfferTasks(request.state, account));
    }

    /**
     * A watched reward ad, counted once per request id. The check-in ad pays today's check-in
     * reward a second time, once a day, after the check-in; the task centre's draw ad goes to
     * HomeArea.
     */
    private static TaskAdResp taskAd(Request request) throws ApiError {
        String requestId = request.bodyString("request_id");
        int type = request.bodyInt("type");
        if (type != AD_CHECK_IN_DOUBLE && type != HomeArea.AD_DRAW) {
            throw new ApiError(ApiError.BAD_REQUEST, "unknown ad type");
        }
        if (!request.state.reportedAds.add(requestId)) {
            throw new ApiError(ApiError.BAD_REQUEST, "ad already reported");
        }
        if (type == HomeArea.AD_DRAW) {
            return HomeArea.adDraw(request.state, request.account);
        }
        Account account = request.account;
        long today = LocalDate.now().toEpochDay();
        if (account.lastCheckInDay != today || account.doubledCheckInDay == today) {
            throw new ApiError(ApiError.BAD_REQUEST, "nothing to double");
        }
        account.doubledCheckInDay = today;
        TaskAdResp resp = new TaskAdResp();
        resp.rewardNum = dayGold(account.checkInDays);
        resp.reviveCard = dayCards(account.checkInDays);
        resp.adEnable = 1;
        account.gold = account.gold.add(BigDecimal.valueOf(resp.rewardNum));
        account.addRevivingCards(resp.reviveCard, 1);
        return resp;
    }

    private static int dayGold(int day) {
        return 100 * day;
    }

    private static int dayCards(int day) {
        return day == CHECK_IN_DAYS ? 1 : 0;
    }
}
