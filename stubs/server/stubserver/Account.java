package stubserver;

import com.taltevex.taltevex.model.QuizRevivingRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One user of the stub backend. Areas add the fields their endpoints keep per user.
 */
public final class Account {
    public final long id;
    /** Whom the sign-in stand-in vouched for (the e-mail, else its token). */
    public final String signInKey;
    public String email;
    public String userName;
    public int gender;
    public int level = 1;
    public int vip;
    /** 1 until the first sign-in has been answered. */
    public int newUser = 1;
    public BigDecimal gold = BigDecimal.ZERO;
    public BigDecimal usdt = BigDecimal.ZERO;
    public BigDecimal busd = BigDecimal.ZERO;
    /** 1 when swaps pay out in USDT. */
    public int usdtSupport = 1;
    /** Sign-in and main screen (LoginMainArea): push token, where requests come from, attribution. */
    public String pushToken;
    public String country = "";
    public String mediaSource;
    public Long inviterId;
    /** Daily check-in: days done in the running 7-day round, the last one (epoch day), doubled. */
    public int checkInDays;
    public long lastCheckInDay = -1;
    public long doubledCheckInDay = -1;
    public int revivingCards;
    /**
     * Trade simulator (TradeArea): USD (null until the account first opens the simulator), held
     * coins by name, trades oldest first, the account's total at the start of the day and of the
     * week (by epoch day / week), and the day and week whose ranks were announced.
     */
    public BigDecimal tradeUsd;
    public final Map<String, TradeArea.Holding> tradeSpots = new LinkedHashMap<>();
    public final List<TradeArea.Trade> tradeHistory = new ArrayList<>();
    public long tradeDay = -1;
    public BigDecimal tradeDayStart;
    public long tradeWeek = -1;
    public BigDecimal tradeWeekStart;
    public long tradeNotifiedDay = -1;
    public long tradeNotifiedWeek = -1;
    /** Reviving cards gained, oldest first (GET v1/quiz/reviving_card); add cards with addRevivingCards. */
    public final List<QuizRevivingRecord> revivingRecords = new ArrayList<>();
    /** Quizzes (QuizArea): air-drop contests taken, the practice round, quiz gold records, the score. */
    public final QuizArea.QuizData quiz = new QuizArea.QuizData();
    /**
     * Home tab and task centre (HomeArea): when the limited offer started (-1 not yet), its tasks
     * already paid, the notification task paid, and today's ad draws (by epoch day).
     */
    public long limitedOfferStart = -1;
    public final Set<String> limitedOfferPaid = new HashSet<>();
    public boolean notificationRewarded;
    public long drawDay = -1;
    public int drawsToday;
    /** Wallet and withdraw (WalletWithdrawArea): exchange orders, BingX link, hCaptcha passes, activation, transactions. */
    public final WalletWithdrawArea.WalletData wallet = new WalletWithdrawArea.WalletData();
    /** Mining and the tools market (MiningArea): tool levels, the session, the tap nonce, the boost. */
    public final MiningArea.MiningData mining = new MiningArea.MiningData();
    /** Lucky draw and DOGE (LuckyDrawArea): spins, today's swaps and invite spins, the DOGE balance and account. */
    public final LuckyDrawArea.LuckyData lucky = new LuckyDrawArea.LuckyData();
    /** Referral tab (ReferralArea): invited friends, referral gold, invite short links. */
    public final ReferralArea.ReferralData referral = new ReferralArea.ReferralData();
    /** Messages sent from the contact screen (SettingsArea), oldest first. */
    public final List<SettingsArea.Feedback> feedback = new ArrayList<>();

    Account(long id, String signInKey) {
        this.id = id;
        this.signInKey = signInKey;
    }

    /** Gives reviving cards and records the gain (GET v1/quiz/reviving_card); type: 1 a reward, 2 an invite. */
    public void addRevivingCards(int count, int type) {
        if (count == 0) {
            return;
        }
        revivingCards += count;
        QuizRevivingRecord record = new QuizRevivingRecord();
        record.type = type;
        record.revivingNum = count;
        record.timestamp = System.currentTimeMillis();
        revivingRecords.add(record);
    }

    /** The public ID shown in the app. */
    public String handle() {
        return String.valueOf(100000 + id);
    }
}
