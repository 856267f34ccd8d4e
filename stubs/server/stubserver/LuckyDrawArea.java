package stubserver;

import com.taltevex.taltevex.model.http.resp.GetDogeResp;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.PostLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.ResSwapUsdtToSpin;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lucky draw and DOGE withdraw (area 11): the wheel and the user's spins, a spin (the server picks
 * the prize and pays it into gold, USDT or the DOGE balance), USDT swapped for spins (three a day,
 * 1 USDT each), spins earned by today's invites, and the DOGE balance's exchange account and
 * withdrawal (after an hCaptcha pass of WalletWithdrawArea).
 */
public final class LuckyDrawArea implements Area {
    /** POST v2/spin with no spins left. */
    static final int NO_SPINS_LEFT = 100044;
    /** POST v2/wallet/swap/spin: all of today's swaps are used. */
    static final int SWAP_LIMIT_REACHED = 100045;
    /** POST v2/wallet/swap/spin with less than a spin's price in USDT. */
    static final int SWAP_INSUFFICIENT_USDT = 100046;
    /** POST v1/wallet/doge/submit: the exchange account belongs to another user. */
    static final int DOGE_ACCOUNT_TAKEN = 100047;
    /** POST v1/wallet/doge/withdraw without a bound account, a balance, or with one in review. */
    static final int DOGE_NOT_WITHDRAWABLE = 100048;

    static final int GOLD = 1;
    static final int USDT = 4;
    static final int DOGE = 8;
    /** Invites that earn one spin, and the spins invites can earn a day. */
    static final int INVITE_PER_SPIN = 5;
    static final int INVITE_SPINS_PER_DAY = 3;
    static final int DAILY_SWAP_LIMIT = 3;
    static final BigDecimal SPIN_PRICE_USDT = BigDecimal.ONE;
    /** Wins kept for the screen's text barrage. */
    static final int WINS_SHOWN = 20;
    /** Order status of a DOGE withdrawal in review. */
    static final int ORDER_IN_REVIEW = 2;

    /** The wheel: id, reward type, amount and the prize's weight in a draw. */
    static final Object[][] PRIZES = {
            {1, GOLD, "100", 30},
            {2, USDT, "0.1", 15},
            {3, GOLD, "500", 20},
            {4, DOGE, "1", 8},
            {5, GOLD, "1000", 12},
            {6, USDT, "0.5", 5},
            {7, GOLD, "5000", 5},
            {8, DOGE, "5", 5},
    };

    /** What an account keeps here. */
    public static final class LuckyData {
        public int spins;
        /** Day (epoch day) the counters below belong to. */
        public long day = -1;
        public int usedSwaps;
        /** Invitees the account had when the day started, and spins invites paid today. */
        public int inviteesAtDayStart;
        public int inviteSpinsToday;
        public BigDecimal doge = BigDecimal.ZERO;
        public int dogeOrderStatus;
        public String dogeUid;
        public String dogeAccount;
        /** DOGE sent to the exchange account, oldest first. */
        public final List<BigDecimal> dogeWithdrawals = new ArrayList<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.get("v2/spin", request -> wheel(request.state, request.account));
        server.post("v2/spin", request -> spin(request.state, request.account));
        server.post("v2/wallet/swap/spin", request -> swapForSpin(request.state, request.account));
        server.get("v1/wallet/doge", request -> doge(request.account));
        server.post("v1/wallet/doge/submit", LuckyDrawArea::bindDoge);
        server.post("v1/wallet/doge/withdraw", request -> withdrawDoge(request.account));
    }

    /**
     * Starts the day's counters on the first request of a day, and pays the spins today's invites
     * have earned.
     */
    static void refreshDay(State state, Account account) {
        LuckyData data = account.lucky;
        long today = LocalDate.now().toEpochDay();
        int invitees = invitees(state, account);
        if (data.day != today) {
            data.day = today;
            data.usedSwaps = 0;
            data.inviteSpinsToday = 0;
            data.inviteesAtDayStart = invitees;
        }
        int earned = Math.min(INVITE_SPINS_PER_DAY, (invitees - data.inviteesAtDayStart) / INVITE_PER_SPIN);
        if (earned > data.inviteSpinsToday) {
            data.spins += earned - data.inviteSpinsToday;
            data.inviteSpinsToday = earned;
        }
    }

    private static int invitees(State state, Account account) {
        int count = 0;
        for (Account other : state.accounts.values()) {
            if (other.inviterId != null && other.inviterId == account.id) {
                count++;
            }
        }
        return count;
    }

    private static GetLuckyDrawResp wheel(State state, Account account) {
        refreshDay(state, account);
        LuckyData data = account.lucky;
        GetLuckyDrawResp resp = new GetLuckyDrawResp();
        resp.reward = new GetLuckyDrawResp.Reward();
        resp.reward.items = new ArrayList<>();
        for (Object[] prize : PRIZES) {
            resp.reward.items.add(prize(prize));
        }
        resp.spinNum = data.spins;
        resp.invitePerSpin = INVITE_PER_SPIN;
        resp.inviteNumToday = invitees(state, account) - data.inviteesAtDayStart;
        resp.dailySwapLimit = DAILY_SWAP_LIMIT;
        resp.dailyUsedSwap = data.usedSwaps;
        resp.subtitles = new ArrayList<>(state.luckyDrawWins);
        return resp;
    }

    private static LuckyDraw prize(Object[] row) {
        LuckyDraw item = new LuckyDraw();
        item.id = (Integer) row[0];
        item.rewardType = (Integer) row[1];
        item.rewardNum = new BigDecimal((String) row[2]);
        return item;
    }

    /**
     * One spin: the prize is drawn by weight and paid at once.
     */
    private static PostLuckyDrawResp spin(State state, Account account) throws ApiError {
        refreshDay(state, account);
        LuckyData data = account.lucky;
        if (data.spins <= 0) {
            throw new ApiError(NO_SPINS_LEFT, "No spins left");
        }
        int total = 0;
        for (Object[] prize : PRIZES) {
            total += (Integer) prize[3];
        }
        int pick = RANDOM.nextInt(total);
        Object[] won = PRIZES[PRIZES.length - 1];
        for (Object[] prize : PRIZES) {
            pick -= (Integer) prize[3];
            if (pick < 0) {
                won = prize;
                break;
            }
        }
        LuckyDraw item = prize(won);
        data.spins--;
        String shown;
        if (item.rewardType == GOLD) {
            account.gold = account.gold.add(item.rewardNum);
            // The coin icon goes before the red amount: the barrage places it by its position before <red>.
            shown = "[:gold]<red>" + item.rewardNum.toPlainString() + "</red>";
        } else if (item.rewardType == USDT) {
            account.usdt = account.usdt.add(item.rewardNum);
            shown = "<red>$" + item.rewardNum.toPlainString() + "</red>";
        } else {
            data.doge = data.doge.add(item.rewardNum);
            shown = "<red>" + item.rewardNum.toPlainString() + " DOGE</red>";
        }
        state.luckyDrawWins.add(0, "<bold>User " + account.handle() + "</bold> won " + shown);
        while (state.luckyDrawWins.size() > WINS_SHOWN) {
            state.luckyDrawWins.remove(state.luckyDrawWins.size() - 1);
        }
        PostLuckyDrawResp resp = new PostLuckyDrawResp();
        resp.id = item.id;
        resp.spinNum = data.spins;
        return resp;
    }

    /**
     * One spin for 1 USDT, three times a day.
     */
    private static ResSwapUsdtToSpin swapForSpin(State state, Account account) throws ApiError {
        refreshDay(state, account);
        LuckyData data = account.lucky;
        if (data.usedSwaps >= DAILY_SWAP_LIMIT) {
            throw new ApiError(SWAP_LIMIT_REACHED, "No swaps left today");
        }
        if (account.usdt.compareTo(SPIN_PRICE_USDT) < 0) {
            throw new ApiError(SWAP_INSUFFICIENT_USDT, "Not enough USDT");
        }
        account.usdt = account.usdt.subtract(SPIN_PRICE_USDT);
        data.usedSwaps++;
        data.spins++;
        ResSwapUsdtToSpin resp = new ResSwapUsdtToSpin();
        resp.spinNum = data.spins;
        resp.dailyUsedSwap = data.usedSwaps;
        resp.dailySwapLimit = DAILY_SWAP_LIMIT;
        resp.usdtNum = account.usdt;
        return resp;
    }

    private static GetDogeResp doge(Account account) {
        LuckyData data = account.lucky;
        GetDogeResp resp = new GetDogeResp();
        resp.remain = data.doge;
        resp.orderStatus = data.dogeOrderStatus;
        resp.hasUid = data.dogeUid != null ? 1 : 0;
        resp.withdrawAccount = data.dogeAccount;
        resp.tutorialUrl = "https://app.example/doge/tutorial";
        resp.uidHelpLink = "https://app.example/doge/uid-help";
        resp.exchangeDeepLink = "https://app.example/doge/register";
        return resp;
    }

    /**
     * Binds the exchange account DOGE goes to: its UID with an e-mail, or a phone and its country
     * code. An account another user bound is refused.
     */
    private static Object bindDoge(Request request) throws ApiError {
        Account account = request.account;
        String uid = request.bodyString("uid");
        String email = request.bodyString("email", "");
        String phone = request.bodyString("phone_number", "");
        String country = request.bodyString("phone_country", "");
        if (uid.isEmpty() || email.isEmpty() == phone.isEmpty() || (!phone.isEmpty() && country.isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        List<String> identities = new ArrayList<>();
        identities.add("doge|uid:" + uid);
        identities.add(email.isEmpty() ? "doge|phone:" + country + phone : "doge|email:" + email.toLowerCase(Locale.ROOT));
        for (String identity : identities) {
            Long owner = request.state.exchangeAccountOwners.get(identity);
            if (owner != null && owner != account.id) {
                throw new ApiError(DOGE_ACCOUNT_TAKEN, "This exchange account is used by another user");
            }
        }
        for (String identity : identities) {
            request.state.exchangeAccountOwners.put(identity, account.id);
        }
        account.lucky.dogeUid = uid;
        account.lucky.dogeAccount = email.isEmpty() ? "+" + country + " " + phone : email;
        return null;
    }

    /**
     * Sends the whole DOGE balance to the bound account; spends one hCaptcha pass and leaves the
     * order in review.
     */
    private static Object withdrawDoge(Account account) throws ApiError {
        LuckyData data = account.lucky;
        if (data.dogeUid == null || data.doge.signum() <= 0 || data.dogeOrderStatus == ORDER_IN_REVIEW) {
            throw new ApiError(DOGE_NOT_WITHDRAWABLE, "Nothing to withdraw");
        }
        if (account.wallet.captchaPasses <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "hcaptcha required");
        }
        account.wallet.captchaPasses--;
        data.dogeWithdrawals.add(data.doge);
        data.doge = BigDecimal.ZERO;
        data.dogeOrderStatus = ORDER_IN_REVIEW;
        return null;
    }
}
