package stubserver;

import com.taltevex.taltevex.model.Barrage;
import com.taltevex.taltevex.model.LimitedOffer;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;
import com.taltevex.taltevex.model.http.resp.GetSubtitleResp;
import com.taltevex.taltevex.model.http.resp.TaskAdResp;
import com.taltevex.taltevex.model.http.resp.TaskNotificationStatusResp;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;

import checkin.CheckInInfo;
import checkin.RewardListResponse;

/**
 * Home tab and task centre (area 05): the scrolling barrages, the home task block, the limited
 * offer and its tasks, the task centre's banners, the notification task and the ad draw (POST
 * v1/task/ad type 2, which LoginMainArea hands over).
 */
final class HomeArea implements Area {
    /** POST v1/task/ad: the task centre's ad draw (ReportTaskAdReq.TYPE_AD_REWARD_DRAW). */
    static final int AD_DRAW = 2;
    /** The most one draw pays, and the draws a day. */
    static final int DRAW_MAX = 1000;
    static final int DRAWS_PER_DAY = 30;
    /** Gold for switching notifications on. */
    static final int NOTIFICATION_REWARD = 500;
    /** How long an account's limited offer runs from its first look. */
    static final long OFFER_MILLIS = 72 * 3600 * 1000L;
    /** Barrages shown at most. */
    static final int BARRAGES = 20;

    /** One task of the limited offer: its level (1 starter, 2 exclusive, 3 advance) and when it is done. */
    static final class OfferTask {
        final String id;
        final int level;
        final String page;
        final int bonus;
        final String content;
        final BiPredicate<State, Account> done;

        OfferTask(String id, int level, String page, int bonus, String content, BiPredicate<State, Account> done) {
            this.id = id;
            this.level = level;
            this.page = page;
            this.bonus = bonus;
            this.content = content;
            this.done = done;
        }
    }

    static final List<OfferTask> OFFER_TASKS = Arrays.asList(
            new OfferTask("check_in", 1, "task center", 200, "Check in today: +[:gold] gold",
                    (state, account) -> account.lastCheckInDay == LocalDate.now().toEpochDay()),
            new OfferTask("quiz", 1, "home", 300, "Take an air-drop quiz: +[:gold] gold",
                    (state, account) -> !account.quiz.attempts.isEmpty()),
            new OfferTask("invite", 2, "referral", 1000, "Invite a friend: +[:gold] gold",
                    (state, account) -> state.accounts.values().stream().anyMatch(other -> Objects.equals(other.inviterId, account.id))),
            new OfferTask("vip", 3, "VIP", 3000, "Become a VIP: +[:gold] gold",
                    (state, account) -> account.vip > 0));

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.get("v1/user/subtitle", request -> subtitles(request.state, request.queryInt("type")));
        server.get("v1/task/home", request -> homeTask(request.state, request.account));
        server.get("v1/limited-offer", request -> limitedOffer(request.state, request.account, System.currentTimeMillis()));
        server.get("v1/banner", request -> banners(request.state));
        server.get("v1/notification/reward", request -> notificationStatus(request.account));
        server.post("v1/notification/reward", request -> notificationReward(request.account));
    }

    /**
     * Type 1 (home): who earned the most gold; type 2 (referral): who invited the most friends.
     * The app places the coin icon ("[:gold]") by its position before the red part is unmarked, so
     * the icon comes first.
     */
    static GetSubtitleResp subtitles(State state, int type) throws ApiError {
        if (type != 1 && type != 2) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        List<Account> accounts = new ArrayList<>(state.accounts.values());
        GetSubtitleResp resp = new GetSubtitleResp();
        resp.barrages = new ArrayList<>();
        if (type == 1) {
            accounts.sort(Comparator.comparing((Account a) -> a.gold).reversed());
            for (Account account : accounts) {
                if (account.gold.signum() > 0 && resp.barrages.size() < BARRAGES) {
                    resp.barrages.add(barrage(1, account, "earned [:gold]<red>" + account.gold.toPlainString() + "</red>"));
                }
            }
        } else {
            accounts.sort(Comparator.comparingLong((Account a) -> invited(state, a)).reversed());
            for (Account account : accounts) {
                long invited = invited(state, account);
                if (invited > 0 && resp.barrages.size() < BARRAGES) {
                    resp.barrages.add(barrage(2, account, "invited " + invited + (invited == 1 ? " friend" : " friends")));
                }
            }
        }
        return resp;
    }

    private static long invited(State state, Account account) {
        return state.accounts.values().stream().filter(other -> Objects.equals(other.inviterId, account.id)).count();
    }

    private static Barrage barrage(int type, Account account, String content) {
        Barrage barrage = new Barrage();
        barrage.type = type;
        barrage.user = new User();
        barrage.user.userName = account.userName != null ? account.userName : "User " + account.handle();
        barrage.user.gender = account.gender;
        barrage.content = content;
        return barrage;
    }

    /**
     * The daily task block shows while today's check-in is open, with what it pays; the splash
     * image (status 1) and video (status 2) come along when the server has them.
     */
    static GetHomeTaskResp homeTask(State state, Account account) {
        CheckInInfo today = LoginMainArea.checkIn(account, 0);
        GetHomeTaskResp resp = new GetHomeTaskResp();
        resp.taskStatus = today.status == 0 ? 1 : 0;
        resp.taskAmount = today.rewardNum;
        resp.adEnable = 1;
        if (state.splashImage != null || state.splashVideo != null) {
            resp.ads = new GetHomeTaskResp.AdConfig();
            resp.ads.image = state.splashImage;
            resp.ads.video = state.splashVideo;
        }
        return resp;
    }

    /**
     * The account's limited offer: it starts on the first look and runs OFFER_MILLIS; once over
     * it has no tasks. Tasks done are paid here if their action did not already.
     */
    static RespLimitedOffer limitedOffer(State state, Account account, long now) {
        if (account.limitedOfferStart < 0) {
            account.limitedOfferStart = now;
        }
        payOfferTasks(state, account);
        RespLimitedOffer resp = new RespLimitedOffer();
        resp.equityType = 1;
        resp.items = new ArrayList<>();
        long end = account.limitedOfferStart + OFFER_MILLIS;
        if (now >= end) {
            return resp;
        }
        for (OfferTask task : OFFER_TASKS) {
            LimitedOffer item = new LimitedOffer();
            item.taskLevel = task.level;
            item.redirectPage = task.page;
            item.bonus = task.bonus;
            item.content = task.content;
            item.completed = account.limitedOfferPaid.contains(task.id);
            item.taskEndTime = end;
            resp.items.add(item);
        }
        return resp;
    }

    /**
     * Pays the running offer's tasks that are done and not yet paid; returns what it paid (the
     * "awarded" of the action that did them).
     */
    static int payOfferTasks(State state, Account account) {
        long now = System.currentTimeMillis();
        if (account.limitedOfferStart < 0 || now >= account.limitedOfferStart + OFFER_MILLIS) {
            return 0;
        }
        int paid = 0;
        for (OfferTask task : OFFER_TASKS) {
            if (!account.limitedOfferPaid.contains(task.id) && task.done.test(state, account)) {
                account.limitedOfferPaid.add(task.id);
                paid += task.bonus;
            }
        }
        account.gold = account.gold.add(BigDecimal.valueOf(paid));
        return paid;
    }

    static RewardListResponse banners(State state) {
        RewardListResponse resp = new RewardListResponse();
        resp.items = new ArrayList<>(state.banners);
        return resp;
    }

    static TaskNotificationStatusResp notificationStatus(Account account) {
        TaskNotificationStatusResp resp = new TaskNotificationStatusResp();
        resp.status = account.notificationRewarded ? 1 : 0;
        resp.reward = NOTIFICATION_REWARD;
        resp.text = "Turn on notifications to get " + NOTIFICATION_REWARD + " [:gold]";
        return resp;
    }

    static Object notificationReward(Account account) throws ApiError {
        if (account.notificationRewarded) {
            throw new ApiError(ApiError.BAD_REQUEST, "already rewarded");
        }
        account.notificationRewarded = true;
        account.gold = account.gold.add(BigDecimal.valueOf(NOTIFICATION_REWARD));
        return null;
    }

    /**
     * A watched draw ad pays 1 to DRAW_MAX gold, DRAWS_PER_DAY times a day; past that it pays
     * nothing, which turns the draw off in the app.
     */
    static TaskAdResp adDraw(State state, Account account) {
        long today = LocalDate.now().toEpochDay();
        if (account.drawDay != today) {
            account.drawDay = today;
            account.drawsToday = 0;
        }
        TaskAdResp resp = new TaskAdResp();
        resp.adEnable = 1;
        if (account.drawsToday < DRAWS_PER_DAY) {
            account.drawsToday++;
            resp.rewardNum = 1 + RANDOM.nextInt(DRAW_MAX);
            account.gold = account.gold.add(BigDecimal.valueOf(resp.rewardNum));
        }
        resp.award = payOfferTasks(state, account);
        return resp;
    }
}
