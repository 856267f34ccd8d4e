package stubserver;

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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * The trade simulator: coins whose prices move by the server's own rule (a sum of slow and fast
 * waves around a base price, a function of the time), each account's USD and coins (bought and
 * sold at the current price), its trades, the two leaderboards and the ways to add USD (gold at the
 * swap rate, or a top-up pack paid in gold).
 */
public final class TradeArea implements Area {
    /** USD an account starts the simulator with. */
    static final BigDecimal START_USD = new BigDecimal("10000.00");
    /** Gold for one USD of the simulator. */
    static final BigDecimal SWAP_RATE = new BigDecimal("1000");
    /** Share of trading rewards that friends invited from the share card get (%). */
    static final int SHARE_PERCENT = 10;
    static final int HISTORY_PAGE = 20;
    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    /** Coin amounts are kept to the app's input scale, USD to cents. */
    static final int COIN_SCALE = 6;
    static final int USD_SCALE = 2;

    static final int NOT_ENOUGH_USD = 200101;
    static final int NOT_ENOUGH_COIN = 200102;
    static final int NOT_ENOUGH_GOLD = 200103;
    static final int UNKNOWN_COIN = 200104;

    static final Coin[] COINS = {
            new Coin("BTC", "43000", 0.4),
            new Coin("ETH", "2300", 1.3),
            new Coin("BNB", "310", 2.1),
            new Coin("SOL", "98", 2.9),
            new Coin("XRP", "0.62", 3.7),
            new Coin("DOGE", "0.085", 4.6),
    };

    static final TradeProductsResp.Product[] PRODUCTS = {
            product(1, "100", 90_000),
            product(2, "500", 420_000),
            product(3, "1000", 800_000),
    };

    /** A listed coin: name, base price and the phase of its waves. */
    static final class Coin {
        final String name;
        final BigDecimal base;
        final double phase;

        Coin(String name, String base, double phase) {
            this.name = name;
            this.base = new BigDecimal(base);
            this.phase = phase;
        }

        String logo() {
            return "https://exchange.example/logo/" + name.toLowerCase(Locale.US) + ".png";
        }

        String tradeLink() {
            return "https://exchange.example/trade/" + name + "_USDT";
        }

        /**
         * The price at a time (ms): waves of ±4% over 31 hours, ±1.5% over five hours, ±0.5% over 37
         * minutes and ±0.1% over 47 seconds.
         */
        BigDecimal priceAt(long time) {
            double t = time / 1000.0;
            double factor = 1 + 0.04 * Math.sin(2 * Math.PI * t / (31 * 3600) + phase)
                    + 0.015 * Math.sin(2 * Math.PI * t / (5 * 3600) + 2 * phase)
                    + 0.005 * Math.sin(2 * Math.PI * t / (37 * 60) + 3 * phase)
                    + 0.001 * Math.sin(2 * Math.PI * t / 47 + 4 * phase);
            int scale = base.compareTo(BigDecimal.ONE) < 0 ? 6 : 2;
            return base.multiply(BigDecimal.valueOf(factor)).setScale(scale, RoundingMode.HALF_UP);
        }

        /** Change over the last 24 hours in % (two decimals). */
        BigDecimal rate24h(long now) {
            BigDecimal before = priceAt(now - DAY);
            return priceAt(now).subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP);
        }
    }

    /** Coins an account holds and the USD it paid for them. */
    public static final class Holding {
        public BigDecimal amount = BigDecimal.ZERO;
        public BigDecimal cost = BigDecimal.ZERO;
    }

    /** One buy (type 1) or sale (type 2). */
    public static final class Trade {
        public final String crypto;
        public final int type;
        public final BigDecimal amount;
        public final BigDecimal price;
        public final long time;

        Trade(String crypto, int type, BigDecimal amount, BigDecimal price, long time) {
            this.crypto = crypto;
            this.type = type;
            this.amount = amount;
            this.price = price;
            this.time = time;
        }
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/trade/price/spot", request -> topSpot(System.currentTimeMillis()));
        server.get("v1/trade/price", request -> nowPrice(coin(request.queryString("crypto")), System.currentTimeMillis()));
        server.get("v1/trade/chart", request -> chart(coin(request.queryString("crypto")), System.currentTimeMillis()));
        server.get("v1/trade/asset", request -> asset(request.account, System.currentTimeMillis()));
        server.get("v1/trade/my-spot", request -> mySpot(request.account, System.currentTimeMillis()));
        server.get("v1/trade/balance", request -> balance(request.account, coin(request.queryString("crypto"))));
        server.post("v1/trade/buy", request -> buy(request.account, coin(request.bodyString("crypto")),
                amount(request.bodyString("amount")), System.currentTimeMillis()));
        server.post("v1/trade/sell", request -> sell(request.account, coin(request.bodyString("crypto")),
                amount(request.bodyString("amount")), System.currentTimeMillis()));
        server.get("v1/trade/history", request -> history(request.account, request.queryInt("index")));
        server.get("v1/trade/notify/rank", request -> notifyRank(request.state, request.account, System.currentTimeMillis()));
        server.get("v1/trade/leaderboard/24h-yield", request -> leaderboard(request.state, System.currentTimeMillis(), false));
        server.get("v1/trade/leaderboard/weekly-asset-growth", request -> leaderboard(request.state, System.currentTimeMillis(), true));
        server.get("v1/trade/product", request -> products());
        server.get("v1/trade/swap/rate", request -> swapRate());
        server.post("v1/wallet/trade-exchange", request -> exchange(request, System.currentTimeMillis()));
    }

    static Coin coin(String name) throws ApiError {
        for (Coin coin : COINS) {
            if (coin.name.equalsIgnoreCase(name)) {
                return coin;
            }
        }
        throw new ApiError(UNKNOWN_COIN, "unknown coin " + name);
    }

    static BigDecimal amount(String text) throws ApiError {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() <= 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "amount must be above zero");
            }
            return amount;
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad amount");
        }
    }

    static TradeProductsResp.Product product(int id, String usd, int goldPrice) {
        TradeProductsResp.Product product = new TradeProductsResp.Product();
        product.id = id;
        product.amount = new BigDecimal(usd);
        product.goldPrice = goldPrice;
        return product;
    }

    /**
     * Opens the simulator for the account (START_USD the first time) and starts a new day's or
     * week's total when one began.
     */
    static void open(Account account, long now) {
        if (account.tradeUsd == null) {
            account.tradeUsd = START_USD;
        }
        long day = now / DAY;
        if (account.tradeDay != day) {
            account.tradeDay = day;
            account.tradeDayStart = total(account, now);
        }
        long week = Math.floorDiv(day + 3, 7);
        if (account.tradeWeek != week) {
            account.tradeWeek = week;
            account.tradeWeekStart = total(account, now);
        }
    }

    static BigDecimal spotValue(Account account, long now) {
        BigDecimal value = BigDecimal.ZERO;
        for (Coin coin : COINS) {
            Holding holding = account.tradeSpots.get(coin.name);
            if (holding != null) {
                value = value.add(holding.amount.multiply(coin.priceAt(now)));
            }
        }
        return value.setScale(USD_SCALE, RoundingMode.DOWN);
    }

    static BigDecimal total(Account account, long now) {
        return account.tradeUsd.add(spotValue(account, now));
    }

    /** Money added to the account (not earned by trading) also moves the day's and week's start. */
    static void deposit(Account account, BigDecimal usd) {
        account.tradeUsd = account.tradeUsd.add(usd);
        account.tradeDayStart = account.tradeDayStart.add(usd);
        account.tradeWeekStart = account.tradeWeekStart.add(usd);
    }

    static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO.setScale(2)
                : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    static TradeTopSpotResp topSpot(long now) {
        TradeTopSpotResp resp = new TradeTopSpotResp();
        resp.items = new ArrayList<>();
        Coin hottest = null;
        for (Coin coin : COINS) {
            if (hottest == null || coin.rate24h(now).abs().compareTo(hottest.rate24h(now).abs()) > 0) {
                hottest = coin;
            }
        }
        for (Coin coin : COINS) {
            TradeTopSpotResp.Item item = new TradeTopSpotResp.Item();
            item.logo = coin.logo();
            item.name = coin.name;
            item.price = coin.priceAt(now);
            item.rate = coin.rate24h(now);
            item.fire = coin == hottest ? 1 : 0;
            resp.items.add(item);
        }
        return resp;
    }

    static TradeCoinNowPriceResp nowPrice(Coin coin, long now) {
        TradeCoinNowPriceResp resp = new TradeCoinNowPriceResp();
        resp.nowPrice = coin.priceAt(now);
        resp.changeAmount = resp.nowPrice.subtract(coin.priceAt(now - DAY));
        resp.changeRatio = coin.rate24h(now);
        resp.ts = now;
        return resp;
    }

    /** The last 24 hours at one point every ten minutes, the newest being now. */
    static TradeChartResp chart(Coin coin, long now) {
        TradeChartResp resp = new TradeChartResp();
        resp.crypto = coin.name;
        resp.icon = coin.logo();
        resp.tradeLink = coin.tradeLink();
        resp.prices = new ArrayList<>();
        for (int i = 144; i >= 0; i--) {
            long time = now - i * 10 * MINUTE;
            BigDecimal price = coin.priceAt(time);
            resp.prices.add(new TradeChartResp.PricePoint(time, price));
            if (resp.minLowPrice == null || price.compareTo(resp.minLowPrice) < 0) {
                resp.minLowPrice = price;
            }
            if (resp.maxHighPrice == null || price.compareTo(resp.maxHighPrice) > 0) {
                resp.maxHighPrice = price;
            }
        }
        return resp;
    }

    static TradeAssetResp asset(Account account, long now) {
        open(account, now);
        TradeAssetResp resp = new TradeAssetResp();
        resp.usdAccount = account.tradeUsd;
        resp.spotAccount = spotValue(account, now);
        resp.total = account.tradeUsd.add(resp.spotAccount);
        resp.yieldToday = new TradeAssetResp.YieldToday();
        resp.yieldToday.amount = resp.total.subtract(account.tradeDayStart);
        resp.yieldToday.rate = percent(resp.yieldToday.amount, account.tradeDayStart);
        return resp;
    }

    static TradeMySpotResp mySpot(Account account, long now) throws ApiError {
        open(account, now);
        TradeMySpotResp resp = new TradeMySpotResp();
        resp.items = new ArrayList<>();
        for (Coin coin : COINS) {
            Holding holding = account.tradeSpots.get(coin.name);
            if (holding == null) {
                continue;
            }
            TradeMySpotResp.Item item = new TradeMySpotResp.Item();
            item.logo = coin.logo();
            item.name = coin.name;
            item.amount = holding.amount;
            item.totalValue = holding.amount.multiply(coin.priceAt(now)).setScale(USD_SCALE, RoundingMode.DOWN);
            item.profit = item.totalValue.subtract(holding.cost).setScale(USD_SCALE, RoundingMode.HALF_UP);
            resp.items.add(item);
        }
        if (!resp.items.isEmpty()) {
            resp.tradeLink = coin(resp.items.get(0).name).tradeLink();
        }
        return resp;
    }

    static TradeBalanceResp balance(Account account, Coin coin) {
        Holding holding = account.tradeSpots.get(coin.name);
        TradeBalanceResp resp = new TradeBalanceResp();
        resp.amount = holding == null ? BigDecimal.ZERO : holding.amount;
        return resp;
    }

    /** Spends usd (to the cent) on the coin at its current price. */
    static TradeBuyResp buy(Account account, Coin coin, BigDecimal amount, long now) throws ApiError {
        open(account, now);
        BigDecimal usd = amount.setScale(USD_SCALE, RoundingMode.DOWN);
        if (usd.compareTo(account.tradeUsd) > 0) {
            throw new ApiError(NOT_ENOUGH_USD, "Not enough USD.");
        }
        BigDecimal price = coin.priceAt(now);
        BigDecimal coins = usd.divide(price, COIN_SCALE, RoundingMode.DOWN);
        if (coins.signum() <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "amount too small");
        }
        account.tradeUsd = account.tradeUsd.subtract(usd);
        Holding holding = account.tradeSpots.computeIfAbsent(coin.name, name -> new Holding());
        holding.amount = holding.amount.add(coins);
        holding.cost = holding.cost.add(usd);
        account.tradeHistory.add(new Trade(coin.name, 1, coins, price, now));
        TradeBuyResp resp = new TradeBuyResp();
        resp.amount = coins;
        return resp;
    }

    /**
     * Sells coins at the current price. A sale at a profit carries the profit rate, for the share
     * card.
     */
    static TradeSellResp sell(Account account, Coin coin, BigDecimal coins, long now) throws ApiError {
        open(account, now);
        Holding holding = account.tradeSpots.get(coin.name);
        if (holding == null || coins.compareTo(holding.amount) > 0) {
            throw new ApiError(NOT_ENOUGH_COIN, "Not enough " + coin.name + ".");
        }
        BigDecimal price = coin.priceAt(now);
        BigDecimal proceeds = coins.multiply(price).setScale(USD_SCALE, RoundingMode.DOWN);
        BigDecimal cost = holding.cost.multiply(coins).divide(holding.amount, USD_SCALE, RoundingMode.HALF_UP);
        holding.amount = holding.amount.subtract(coins);
        holding.cost = holding.cost.subtract(cost);
        if (holding.amount.signum() == 0) {
            account.tradeSpots.remove(coin.name);
        }
        account.tradeUsd = account.tradeUsd.add(proceeds);
        account.tradeHistory.add(new Trade(coin.name, 2, coins, price, now));
        TradeSellResp resp = new TradeSellResp();
        BigDecimal rate = percent(proceeds.subtract(cost), cost);
        if (rate.signum() > 0) {
            resp.notify = new TradeSellResp.Notify();
            resp.notify.rate = rate;
            resp.notify.percent = SHARE_PERCENT;
        }
        return resp;
    }

    /** Page index (from 0) of the account's trades, newest first. */
    static TradeHistoryResp history(Account account, int index) {
        List<Trade> trades = account.tradeHistory;
        TradeHistoryResp resp = new TradeHistoryResp();
        resp.items = new ArrayList<>();
        int from = Math.max(0, index) * HISTORY_PAGE;
        for (int i = from; i < Math.min(trades.size(), from + HISTORY_PAGE); i++) {
            Trade trade = trades.get(trades.size() - 1 - i);
            TradeHistoryResp.Item item = new TradeHistoryResp.Item();
            item.crypto = trade.crypto;
            item.type = trade.type;
            item.amount = trade.amount;
            item.price = trade.price;
            item.createTs = trade.time;
            resp.items.add(item);
        }
        resp.hasMore = trades.size() > from + HISTORY_PAGE ? 1 : 0;
        return resp;
    }

    /**
     * The traders (accounts with at least one trade) by today's yield rate, or by the week's asset
     * growth in USD, best first.
     */
    static List<Account> ranked(State state, long now, boolean weekly) {
        List<Account> traders = new ArrayList<>();
        for (Account account : state.accounts.values()) {
            if (!account.tradeHistory.isEmpty()) {
                open(account, now);
                traders.add(account);
            }
        }
        Function<Account, BigDecimal> score = weekly
                ? account -> total(account, now).subtract(account.tradeWeekStart)
                : account -> percent(total(account, now).subtract(account.tradeDayStart), account.tradeDayStart);
        traders.sort(Comparator.comparing(score).reversed().thenComparing(account -> account.id));
        return traders;
    }

    static TradeLeaderBoardResp leaderboard(State state, long now, boolean weekly) {
        TradeLeaderBoardResp resp = new TradeLeaderBoardResp();
        resp.items = new ArrayList<>();
        List<Account> traders = ranked(state, now, weekly);
        for (int i = 0; i < traders.size(); i++) {
            Account account = traders.get(i);
            TradeLeaderBoardResp.Entry entry = new TradeLeaderBoardResp.Entry();
            entry.rank = i + 1;
            entry.userName = account.userName != null ? account.userName : account.handle();
            entry.gender = account.gender;
            if (weekly) {
                entry.goldAmount = total(account, now).subtract(account.tradeWeekStart);
            } else {
                entry.changeRate = percent(total(account, now).subtract(account.tradeDayStart), account.tradeDayStart);
            }
            resp.items.add(entry);
        }
        return resp;
    }

    /**
     * The account's places on the two boards not yet announced: each is announced once a week (the
     * weekly board) or once a day (the day's yield). One board per answer, the weekly first, as the
     * trade tab shows one notice at a time.
     */
    static TradeNotifyRankResp notifyRank(State state, Account account, long now) {
        TradeNotifyRankResp resp = new TradeNotifyRankResp();
        if (account.tradeHistory.isEmpty()) {
            return resp;
        }
        open(account, now);
        if (account.tradeNotifiedWeek != account.tradeWeek) {
            account.tradeNotifiedWeek = account.tradeWeek;
            resp.weeklyAsset = rank(ranked(state, now, true).indexOf(account) + 1, "You are No.%d in this week's asset growth ranking!");
        } else if (account.tradeNotifiedDay != account.tradeDay) {
            account.tradeNotifiedDay = account.tradeDay;
            resp.dayYield = rank(ranked(state, now, false).indexOf(account) + 1, "You are No.%d in today's yield ranking!");
        }
        return resp;
    }

    static TradeNotifyRankResp.Rank rank(int place, String text) {
        TradeNotifyRankResp.Rank rank = new TradeNotifyRankResp.Rank();
        rank.rank = place;
        rank.text = String.format(Locale.US, text, place);
        return rank;
    }

    static TradeProductsResp products() {
        TradeProductsResp resp = new TradeProductsResp();
        resp.items = new ArrayList<>(List.of(PRODUCTS));
        return resp;
    }

    static TradeSwapRateResp swapRate() {
        TradeSwapRateResp resp = new TradeSwapRateResp();
        resp.rate = SWAP_RATE;
        return resp;
    }

    /**
     * Adds USD paid in gold: gold_num gold at the swap rate, or the top-up pack product_id.
     */
    static TradeSwapResp exchange(Request request, long now) throws ApiError {
        Account account = request.account;
        open(account, now);
        BigDecimal gold;
        BigDecimal usd;
        String productId = request.bodyString("product_id", null);
        if (productId != null) {
            TradeProductsResp.Product product = null;
            for (TradeProductsResp.Product p : PRODUCTS) {
                if (String.valueOf(p.id).equals(productId)) {
                    product = p;
                }
            }
            if (product == null) {
                throw new ApiError(ApiError.BAD_REQUEST, "unknown product " + productId);
            }
            gold = BigDecimal.valueOf(product.goldPrice);
            usd = product.amount;
        } else {
            gold = amount(request.bodyString("gold_num"));
            usd = gold.divide(SWAP_RATE, USD_SCALE, RoundingMode.DOWN);
        }
        if (gold.compareTo(account.gold) > 0) {
            throw new ApiError(NOT_ENOUGH_GOLD, "Not enough gold.");
        }
        account.gold = account.gold.subtract(gold);
        deposit(account, usd);
        TradeSwapResp resp = new TradeSwapResp();
        resp.usdAccount = account.tradeUsd;
        return resp;
    }
}
