package stubserver;

import com.taltevex.taltevex.model.MineCart;
import com.taltevex.taltevex.model.MineHoes;
import com.taltevex.taltevex.model.http.resp.MineBoostResp;
import com.taltevex.taltevex.model.http.resp.MineDetailResp;
import com.taltevex.taltevex.model.http.resp.MineGoldsResp;
import com.taltevex.taltevex.model.http.resp.MineMintResp;
import com.taltevex.taltevex.model.http.resp.MineStartResp;
import com.taltevex.taltevex.model.http.resp.TapNonceResp;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Mining tab and NFT tools market (area 07). A session starts on the first tap and may start again a
 * day later; while it runs the equipped pick mines its rate each second and each reported tap adds
 * the rate once (twice during a boost), until the equipped cart is full. Mined gold goes to the
 * wallet as it is counted. A boost lasts 100 s and counts once 100 plain taps have been reported.
 * Tools are minted one level up for gold, one mint a day.
 */
public final class MiningArea implements Area {
    /** Picks by level: level, gold a second, mint price. */
    static final int[][] HOES = {{1, 1, 0}, {2, 2, 1000}, {3, 3, 5000}};
    /** Carts by level: level, gold the cart holds, mint price. */
    static final int[][] CARTS = {{1, 500, 0}, {2, 1000, 2000}, {3, 2000, 8000}};
    /** POST v1/mine/mint types (market.ShovelFragment / CartFragment). */
    static final int TYPE_HOES = 1;
    static final int TYPE_CART = 2;
    static final long DAY_MS = 86400000L;
    static final int BOOST_TAPS = 100;
    static final int BOOST_SECONDS = 100;
    /** Boosted taps are reported up to 2 s after the last one; they still count this long after the boost. */
    static final int BOOST_REPORT_GRACE_SECONDS = 5;

    /** POST v1/mine/start while a session runs (MineFragment keeps its flag at 1 on this code). */
    static final int ALREADY_MINING = 10013;
    static final int NOT_MINING = 10014;
    static final int NONCE_STALE = 10015;
    static final int NOT_ENOUGH_GOLD = 10016;
    static final int MINT_TOO_SOON = 10017;
    static final int NO_SUCH_TOOL = 10018;

    /** What an account keeps for mining. */
    public static final class MiningData {
        public int hoesLevel = 1;
        public int cartLevel = 1;
        /** The last mint (0: never). */
        public long latestMintTime;
        /** The running or last session's start (0: never) and the time its cart filled (0: not yet). */
        public long startTime;
        public long finishTime;
        /** Seconds of the session already mined, gold in its cart, gold ever mined. */
        public long countedSeconds;
        public long cartGold;
        public long totalGold;
        /** The nonce GET v1/mine/server handed out, until a tap report uses it. */
        public String nonce;
        /** Plain taps reported towards the next boost; the boost's start and whether its 100 taps came. */
        public int tapsTowardBoost;
        public long boostAt;
        public boolean boostEarned;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.get("v1/mine/detail", request -> detail(request.account, System.currentTimeMillis()));
        server.post("v1/mine/start", request -> start(request.account, System.currentTimeMillis()));
        server.get("v1/mine/server", request -> nonce(request.account));
        server.post("v1/mine/tap", MiningArea::tap);
        server.post("v1/mine/boost", request -> boost(request.account, System.currentTimeMillis()));
        server.get("v1/mine/gold", request -> golds(request.account, System.currentTimeMillis()));
        server.post("v1/mine/mint", MiningArea::mint);
    }

    static int rate(MiningData data) {
        return HOES[data.hoesLevel - 1][1];
    }

    static int cartLimit(MiningData data) {
        return CARTS[data.cartLevel - 1][1];
    }

    /** 0: no session today, 1: mining, 2: today's cart is full. */
    public static int startFlag(MiningData data, long now) {
        if (data.startTime == 0 || now >= data.startTime + DAY_MS) {
            return 0;
        }
        return data.finishTime == 0 ? 1 : 2;
    }

    /**
     * Mines the session's seconds not counted yet (doubled inside an earned boost) into the cart and
     * the wallet. Other areas call it before they read the account's gold.
     */
    static void settle(Account account, long now) {
        MiningData data = account.mining;
        if (data.startTime == 0 || data.finishTime != 0) {
            return;
        }
        long seconds = (Math.min(now, data.startTime + DAY_MS) - data.startTime) / 1000;
        long from = data.startTime + data.countedSeconds * 1000;
        long to = data.startTime + seconds * 1000;
        long boosted = 0;
        if (data.boostEarned) {
            boosted = Math.max(0, Math.min(to, data.boostAt + BOOST_SECONDS * 1000L) - Math.max(from, data.boostAt)) / 1000;
        }
        data.countedSeconds = seconds;
        credit(account, (to - from) / 1000 * rate(data) + boosted * rate(data), now);
    }

    /** Adds gold to the cart up to its limit, and to the wallet; a full cart ends the session. */
    private static void credit(Account account, long gold, long now) {
        MiningData data = account.mining;
        long added = Math.max(0, Math.min(gold, cartLimit(data) - data.cartGold));
        data.cartGold += added;
        data.totalGold += added;
        account.gold = account.gold.add(BigDecimal.valueOf(added));
        if (data.cartGold >= cartLimit(data) && data.finishTime == 0) {
            data.finishTime = now;
        }
    }

    /** Seconds until the cart is full while mining, until the next session once it is full. */
    private static int lastTime(MiningData data, long now) {
        switch (startFlag(data, now)) {
            case 1:
                return (int) ((cartLimit(data) - data.cartGold + rate(data) - 1) / rate(data));
            case 2:
                return (int) ((data.startTime + DAY_MS - now) / 1000);
            default:
                return 0;
        }
    }

    static MineDetailResp detail(Account account, long now) {
        settle(account, now);
        MiningData data = account.mining;
        MineDetailResp resp = new MineDetailResp();
        resp.startFlag = startFlag(data, now);
        resp.startTime = data.startTime;
        resp.finishTime = data.finishTime != 0 ? data.finishTime : now + lastTime(data, now) * 1000L;
        resp.nowTime = now;
        resp.lastTime = lastTime(data, now);
        resp.latestMintTime = data.latestMintTime;
        resp.mineGoldNum = String.valueOf(data.totalGold);
        resp.todayGoldNum = String.valueOf(resp.startFlag == 0 ? 0 : data.cartGold);
        resp.hoes = hoes(data);
        resp.cart = carts(data);
        return resp;
    }

    private static MineStartResp start(Account account, long now) throws ApiError {
        settle(account, now);
        MiningData data = account.mining;
        int flag = startFlag(data, now);
        if (flag == 1) {
            throw new ApiError(ALREADY_MINING, "mining has already started");
        }
        if (flag == 2) {
            throw new ApiError(NOT_MINING, "today's mining is over");
        }
        data.startTime = now;
        data.finishTime = 0;
        data.countedSeconds = 0;
        data.cartGold = 0;
        data.boostAt = 0;
        data.boostEarned = false;
        MineStartResp resp = new MineStartResp();
        resp.startTime = now;
        resp.nowTime = now;
        resp.lastTime = lastTime(data, now);
        resp.finishTime = now + resp.lastTime * 1000L;
        resp.latestMintTime = data.latestMintTime;
        resp.mineGoldNum = String.valueOf(data.totalGold);
        return resp;
    }

    private static TapNonceResp nonce(Account account) {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        StringBuilder nonce = new StringBuilder();
        for (byte b : bytes) {
            nonce.append(String.format("%02x", b));
        }
        // Only the newest nonce is good, and only once.
        account.mining.nonce = nonce.toString();
        TapNonceResp resp = new TapNonceResp();
        resp.nonce = account.mining.nonce;
        return resp;
    }

    private static MineGoldsResp tap(Request request) throws ApiError {
        Account account = request.account;
        MiningData data = account.mining;
        long now = System.currentTimeMillis();
        String nonce = request.bodyString("nonce");
        int normal = request.bodyInt("normal_tap_num");
        int boost = request.bodyInt("boost_tap_num");
        if (data.nonce == null || !data.nonce.equals(nonce)) {
            throw new ApiError(NONCE_STALE, "nonce expired");
        }
        data.nonce = null;
        if (normal < 0 || boost < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (startFlag(data, now) == 0) {
            throw new ApiError(NOT_MINING, "mining has not started");
        }
        data.tapsTowardBoost += normal;
        earnBoost(data);
        settle(account, now);
        boolean boosted = data.boostEarned && now <= data.boostAt + (BOOST_SECONDS + BOOST_REPORT_GRACE_SECONDS) * 1000L;
        credit(account, (long) rate(data) * (normal + boost * (boosted ? 2 : 1)), now);
        return golds(account, now);
    }

    private static void earnBoost(MiningData data) {
        if (data.boostAt != 0 && !data.boostEarned && data.tapsTowardBoost >= BOOST_TAPS) {
            data.boostEarned = true;
            data.tapsTowardBoost -= BOOST_TAPS;
        }
    }

    private static MineBoostResp boost(Account account, long now) throws ApiError {
        settle(account, now);
        MiningData data = account.mining;
        if (startFlag(data, now) != 1) {
            throw new ApiError(NOT_MINING, "mining has not started");
        }
        long end = data.boostAt + BOOST_SECONDS * 1000L;
        if (data.boostAt == 0 || now >= end) {
            // The 100 taps may be reported after this request; the boost counts once they are.
            data.boostAt = now;
            data.boostEarned = false;
            earnBoost(data);
            end = now + BOOST_SECONDS * 1000L;
        }
        MineBoostResp resp = new MineBoostResp();
        resp.lastTime = (int) ((end - now + 999) / 1000);
        resp.mineGoldNum = String.valueOf(data.totalGold);
        return resp;
    }

    private static MineGoldsResp golds(Account account, long now) {
        settle(account, now);
        MineGoldsResp resp = new MineGoldsResp();
        resp.mineGoldNum = String.valueOf(account.mining.totalGold);
        resp.lastTime = lastTime(account.mining, now);
        return resp;
    }

    private static MineMintResp mint(Request request) throws ApiError {
        Account account = request.account;
        MiningData data = account.mining;
        long now = System.currentTimeMillis();
        int type = request.bodyInt("type");
        int level = request.bodyInt("level");
        int[][] table = type == TYPE_HOES ? HOES : type == TYPE_CART ? CARTS : null;
        int current = type == TYPE_HOES ? data.hoesLevel : data.cartLevel;
        if (table == null || level != current + 1 || level > table.length) {
            throw new ApiError(NO_SUCH_TOOL, "no such tool to mint");
        }
        if (data.latestMintTime != 0 && now < data.latestMintTime + DAY_MS) {
            throw new ApiError(MINT_TOO_SOON, "one mint a day");
        }
        BigDecimal price = BigDecimal.valueOf(table[level - 1][2]);
        settle(account, now);
        if (account.gold.compareTo(price) < 0) {
            throw new ApiError(NOT_ENOUGH_GOLD, "not enough gold");
        }
        account.gold = account.gold.subtract(price);
        if (type == TYPE_HOES) {
            data.hoesLevel = level;
        } else {
            data.cartLevel = level;
        }
        data.latestMintTime = now;
        MineMintResp resp = new MineMintResp();
        resp.latestMintTime = now;
        resp.hoes = hoes(data);
        resp.cart = carts(data);
        return resp;
    }

    private static List<MineHoes> hoes(MiningData data) {
        List<MineHoes> list = new ArrayList<>();
        for (int[] row : HOES) {
            MineHoes hoes = new MineHoes();
            hoes.level = row[0];
            hoes.rate = row[1];
            hoes.mintGoldPrice = row[2];
            hoes.equiped = row[0] == data.hoesLevel ? 1 : 0;
            list.add(hoes);
        }
        return list;
    }

    private static List<MineCart> carts(MiningData data) {
        List<MineCart> list = new ArrayList<>();
        for (int[] row : CARTS) {
            MineCart cart = new MineCart();
            cart.level = row[0];
            cart.goldLimit = row[1];
            cart.mintGoldPrice = row[2];
            cart.equiped = row[0] == data.cartLevel ? 1 : 0;
            list.add(cart);
        }
        return list;
    }
}
