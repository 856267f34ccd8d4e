/*
 * Imitates in memory the server's wallet and withdraw endpoints: register binds sixteen routes to
 * handlers, each of which works on the calling account's WalletData and, for facts shared between
 * users, on the request state. A USDT withdrawal needs calls in order: verifyHCaptcha stores one
 * pass for each new token, and withdraw spends a pass, takes the amount from the USDT balance and
 * leaves an order in review (status 1) under the lower-cased exchange name. ackOrder then drops
 * only an order that is no longer in review. withdraw, bindBingx and linkActivation each build
 * identity keys from the exchange name plus UID, e-mail and phone, and pass them to checkOwner.
 * checkOwner refuses with 200002 when a key is already recorded for a different account id;
 * otherwise the handler records the keys as this account's. Rewards and swaps add USDT or
 * activation USDC and append a transaction or record, oldest first; the list endpoints reverse
 * them and return pages of twenty.
 */
package stubserver;

import com.taltevex.taltevex.model.ExActivationTask;
import com.taltevex.taltevex.model.ExActivationTaskItem;
import com.taltevex.taltevex.model.ExActivationWithdrawOptions;
import com.taltevex.taltevex.model.ExActivationWithdrawRecord;
import com.taltevex.taltevex.model.WalletTx;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.model.WithdrawItemInfo;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetWalletTxResp;
import com.taltevex.taltevex.model.http.resp.GetWeb3ExchangesResp;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdraw;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.model.http.resp.RespVerifyHCaptcha;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;
import com.taltevex.taltevex.model.http.resp.WithdrawResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Wallet and withdraw (area 10): the gold/USDT rate and swap, the exchanges a user withdraws USDT
 * to (register clicks, order acknowledgement, withdrawal amounts, hCaptcha, the withdrawal), the
 * BingX pre-registration link and its reward, the exchange activation (UID link, its USDC balance,
 * amounts, withdrawal, records) and the wallet's transaction list.
 */
public final class WalletWithdrawArea implements Area {
    /** POST v2/wallet/withdraw: the contact or UID does not match the BingX account linked before. */
    static final int WITHDRAW_ACCOUNT_MISMATCH = 200001;
    /** POST v2/wallet/withdraw: the exchange account is already used by another user. */
    static final int WITHDRAW_SUSPICIOUS = 200002;
    /** Swap or withdrawal of more than the balance holds. */
    static final int INSUFFICIENT_BALANCE = 200003;
    /** Gold per USDT. */
    static final BigDecimal GOLD_PER_USDT = new BigDecimal("160000");
    /** USDT withdrawal amounts; the first is the newcomer amount, paid once per user. */
    static final int[] WITHDRAW_AMOUNTS = {1, 5, 10, 50};
    /** USDT paid for linking a BingX account (pre-registration reward). */
    static final BigDecimal BINGX_REWARD = new BigDecimal("5");
    /** USDC credited to the activation balance when the exchange UID is linked. */
    static final BigDecimal ACTIVATION_LINK_REWARD = new BigDecimal("10");
    /** USDC withdrawal amounts of the activation balance. */
    static final int[] ACTIVATION_AMOUNTS = {5, 10, 20};
    /** The activation's trading tasks: volume in USD and the USDC they pay. */
    static final String[] ACTIVATION_TASK_VOLUME = {"100", "1000"};
    static final BigDecimal[] ACTIVATION_TASK_REWARD = {new BigDecimal("5"), new BigDecimal("20")};
    /** Days a reviewed exchange withdrawal takes to arrive. */
    static final int ARRIVAL_DAYS = 3;
    static final int PAGE_SIZE = 20;
    static final String BINGX = "BingX";
    static final String OKX = "OKX";

    /** What one user keeps in this area. */
    public static final class WalletData {
        /** The BingX account linked for the pre-registration reward (null until linked). */
        public String bingxUid;
        public String bingxEmail;
        public String bingxPhone;
        public String bingxPhoneCountry;
        /** Withdrawal orders by exchange name (lower case). */
        public final Map<String, Order> orders = new HashMap<>();
        /** Exchanges whose registration link the user opened. */
        public final Set<String> registerClicks = new HashSet<>();
        /** The newcomer amount has been withdrawn. */
        public boolean newcomerAmountUsed;
        /** hCaptcha passes not yet spent on a withdrawal. */
        public int captchaPasses;
        /** Wallet transactions (USDT), oldest first. */
        public final List<WalletTx> transactions = new ArrayList<>();
        /** Exchange activation: the linked UID and contact, the USDC balance, the order status. */
        public String activationUid;
        public String activationContact;
        public BigDecimal activationRemain = BigDecimal.ZERO;
        /** 1 a withdrawal can be asked for, 2 one is in review. */
        public int activationOrderStatus = 1;
        public long activationStart;
        /** Activation records, oldest first: type 1 credits, type 2 withdrawals. */
        public final List<ExActivationWithdrawRecord> activationRecords = new ArrayList<>();
    }

    /** A withdrawal to an exchange: 1 in review, 2 paid, 4 failed (failCode), 5 register again. */
    public static final class Order {
        public int status;
        public int failCode;
        public String failReason;
        public int amount;
        public long createTs;
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/wallet/rate", request -> rate());
        server.post("v2/wallet/swap", WalletWithdrawArea::swap);
        server.get("v1/wallet/exchange2", request -> exchanges(request.account));
        server.post("v1/exchange/click-deeplink", WalletWithdrawArea::clickDeeplink);
        server.post("v2/wallet/order/ack", WalletWithdrawArea::ackOrder);
        server.get("v4/wallet/withdraw-amount", WalletWithdrawArea::withdrawAmounts);
        server.post("v1/user/hcaptcha", WalletWithdrawArea::verifyHCaptcha);
        server.post("v2/wallet/withdraw", WalletWithdrawArea::withdraw);
        server.get("v1/wallet/bingx-bind", request -> bingxInfo(request.account));
        server.post("v1/wallet/bingx-bind", WalletWithdrawArea::bindBingx);
        server.get("v1/wallet/transaction", WalletWithdrawArea::transactions);
        server.get("v2/wallet/trade/activity", request -> activation(request.account));
        server.post("v1/wallet/trade/submit", WalletWithdrawArea::linkActivation);
        server.get("v1/wallet/trade/withdraw-amount", request -> activationAmounts(request.account));
        server.post("v1/wallet/trade/withdraw", WalletWithdrawArea::activationWithdraw);
        server.get("v1/wallet/trade/transactions", WalletWithdrawArea::activationRecords);
    }

    private static TokenRateResp rate() {
        TokenRateResp resp = new TokenRateResp();
        resp.goldUsdtRate = GOLD_PER_USDT;
        return resp;
    }

    /**
     * Gold to USDT (BUSD where USDT is not supported) at the rate, truncated to 8 decimals.
     */
    private static Object swap(Request request) throws ApiError {
        Account account = request.account;
        BigDecimal gold = decimal(request.bodyString("exchange_gold_num"));
        if (gold.signum() <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (gold.compareTo(account.gold) > 0) {
            throw new ApiError(INSUFFICIENT_BALANCE, "not enough gold");
        }
        BigDecimal token = gold.divide(GOLD_PER_USDT, 8, RoundingMode.DOWN);
        if (token.signum() <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "amount too small");
        }
        account.gold = account.gold.subtract(gold);
        if (account.usdtSupport == 1) {
            account.usdt = account.usdt.add(token);
        } else {
            account.busd = account.busd.add(token);
        }
        addTransaction(account, "Swap " + gold.stripTrailingZeros().toPlainString() + " gold", token);
        return null;
    }

    private static GetWeb3ExchangesResp exchanges(Account account) {
        GetWeb3ExchangesResp resp = new GetWeb3ExchangesResp();
        resp.items = new ArrayList<>();
        resp.items.add(exchange(account, BINGX, 1, "https://bingx.com/en/register/", "https://bingx.com/en/support/"));
        resp.items.add(exchange(account, OKX, 0, "https://www.okx.com/join/", "https://www.okx.com/help/"));
        return resp;
    }

    private static Web3Exchange exchange(Account account, String name, int uidRequire, String deepLink, String help) {
        Web3Exchange exchange = new Web3Exchange();
        exchange.exchangeName = name;
        exchange.exchangeBannerUrl = "";
        exchange.exchangeDeepLink = deepLink;
        exchange.tutorialUrl = help;
        exchange.uidHelpLink = help;
        exchange.uidRequire = uidRequire;
        Order order = account.wallet.orders.get(key(name));
        if (order != null) {
            exchange.exchangeOrderStatus = order.status;
            exchange.failCode = order.failCode;
            exchange.failReason = order.failReason;
            exchange.countDownDay = ARRIVAL_DAYS;
        }
        return exchange;
    }

    private static Object clickDeeplink(Request request) throws ApiError {
        String name = supportedExchange(request.bodyString("ex_name"));
        request.bodyString("ex_link");
        request.account.wallet.registerClicks.add(key(name));
        return null;
    }

    /**
     * The user has seen how a finished or failed order ended; the exchange card starts over.
     */
    private static Object ackOrder(Request request) throws ApiError {
        String name = supportedExchange(request.bodyString("exchange_name"));
        Order order = request.account.wallet.orders.get(key(name));
        if (order == null || order.status == 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "no finished order");
        }
        request.account.wallet.orders.remove(key(name));
        return null;
    }

    private static WithdrawResp withdrawAmounts(Request request) throws ApiError {
        supportedExchange(request.queryString("exchange_name"));
        Account account = request.account;
        WithdrawResp resp = new WithdrawResp();
        resp.items = new ArrayList<>();
        for (int i = 0; i < WITHDRAW_AMOUNTS.length; i++) {
            int amount = WITHDRAW_AMOUNTS[i];
            boolean used = i == 0 && account.wallet.newcomerAmountUsed;
            boolean enable = !used && account.usdt.compareTo(BigDecimal.valueOf(amount)) >= 0;
            resp.items.add(new WithdrawItemInfo(amount, enable ? 1 : 0, used ? 1 : 0));
        }
        return resp;
    }

    /**
     * A token of the hCaptcha widget passes once: a used or malformed token does not.
     */
    private static RespVerifyHCaptcha verifyHCaptcha(Request request) throws ApiError {
        String token = request.bodyString("hcaptcha_res");
        RespVerifyHCaptcha resp = new RespVerifyHCaptcha();
        resp.success = token.startsWith("P1_") && token.length() > 3 && request.state.usedCaptchaTokens.add(token);
        if (resp.success) {
            request.account.wallet.captchaPasses++;
        }
        return resp;
    }

    /**
     * USDT to an exchange account, after an hCaptcha pass. A linked BingX account must be the one
     * withdrawn to (200001); an exchange account another user already withdrew to is refused
     * (200002).
     */
    private static Object withdraw(Request request) throws ApiError {
        Account account = request.account;
        WalletData data = account.wallet;
        String name = supportedExchange(request.bodyString("exchange_name"));
        int amount = request.bodyInt("amount");
        String email = request.bodyString("email", "");
        String phone = request.bodyString("phone_number", "");
        String country = request.bodyString("phone_country", "");
        String uid = request.bodyString("uid", "");
        if (email.isEmpty() == phone.isEmpty() || (!phone.isEmpty() && country.isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        int index = indexOf(WITHDRAW_AMOUNTS, amount);
        if (index < 0 || (index == 0 && data.newcomerAmountUsed)) {
            throw new ApiError(ApiError.BAD_REQUEST, "amount not offered");
        }
        Order pending = data.orders.get(key(name));
        if (pending != null && pending.status == 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "a withdrawal is in review");
        }
        if (data.captchaPasses <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "hcaptcha required");
        }
        if (BINGX.equalsIgnoreCase(name) && data.bingxUid != null) {
            boolean sameContact = email.isEmpty()
                    ? phone.equals(data.bingxPhone) && country.equals(data.bingxPhoneCountry)
                    : email.equalsIgnoreCase(data.bingxEmail);
            if (!sameContact || (!uid.isEmpty() && !uid.equals(data.bingxUid))) {
                throw new ApiError(WITHDRAW_ACCOUNT_MISMATCH, "the BingX account does not match");
            }
        }
        List<String> identities = identities(name, email, country + phone, uid);
        checkOwner(request.state, account, identities);
        if (account.usdt.compareTo(BigDecimal.valueOf(amount)) < 0) {
            throw new ApiError(INSUFFICIENT_BALANCE, "not enough USDT");
        }
        data.captchaPasses--;
        account.usdt = account.usdt.subtract(BigDecimal.valueOf(amount));
        if (index == 0) {
            data.newcomerAmountUsed = true;
        }
        for (String identity : identities) {
            request.state.exchangeAccountOwners.put(identity, account.id);
        }
        Order order = new Order();
        order.status = 1;
        order.amount = amount;
        order.createTs = System.currentTimeMillis();
        data.orders.put(key(name), order);
        addTransaction(account, "Withdraw to " + name, BigDecimal.valueOf(-amount));
        return null;
    }

    private static GetBingxBindInfo bingxInfo(Account account) {
        WalletData data = account.wallet;
        GetBingxBindInfo info = new GetBingxBindInfo();
        info.bingxUid = data.bingxUid;
        info.email = data.bingxEmail;
        info.phoneNum = data.bingxPhone;
        info.phoneCountry = data.bingxPhoneCountry;
        info.uidHelpLink = "https://bingx.com/en/support/";
        info.deeplink = "https://bingx.com/en/register/";
        info.reward = BINGX_REWARD;
        // The card offers the reward until an account is linked.
        info.display = data.bingxUid == null ? 1 : 0;
        return info;
    }

    /**
     * Links the BingX account (UID plus e-mail or phone) and pays the pre-registration reward.
     */
    private static Object bindBingx(Request request) throws ApiError {
        Account account = request.account;
        WalletData data = account.wallet;
        String uid = request.bodyString("bingx_uid");
        String email = request.bodyString("email", "");
        String phone = request.bodyString("phone_number", "");
        String country = request.bodyString("phone_country", "");
        if (!uid.matches("\\d{6,16}") || (!email.isEmpty() && !phone.isEmpty()) || (!phone.isEmpty() && country.isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (data.bingxUid != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "a BingX account is already linked");
        }
        List<String> identities = identities(BINGX, email, country + phone, uid);
        checkOwner(request.state, account, identities);
        for (String identity : identities) {
            request.state.exchangeAccountOwners.put(identity, account.id);
        }
        data.bingxUid = uid;
        data.bingxEmail = email.isEmpty() ? null : email;
        data.bingxPhone = phone.isEmpty() ? null : phone;
        data.bingxPhoneCountry = phone.isEmpty() ? null : country;
        account.usdt = account.usdt.add(BINGX_REWARD);
        addTransaction(account, "BingX pre-registration reward", BINGX_REWARD);
        return null;
    }

    /**
     * Page page_num (from 1) of the wallet transactions, newest first.
     */
    private static GetWalletTxResp transactions(Request request) throws ApiError {
        int page = request.queryInt("page_num");
        if (page < 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad query page_num");
        }
        List<WalletTx> all = reversed(request.account.wallet.transactions);
        GetWalletTxResp resp = new GetWalletTxResp();
        resp.items = page(all, page - 1);
        resp.hasMore = all.size() > page * PAGE_SIZE ? 1 : 0;
        return resp;
    }

    private static RespGetExActivation activation(Account account) {
        WalletData data = account.wallet;
        if (data.activationStart == 0) {
            data.activationStart = System.currentTimeMillis();
        }
        RespGetExActivation resp = new RespGetExActivation();
        resp.hasUid = data.activationUid == null ? 0 : 1;
        resp.remain = data.activationRemain;
        resp.orderStatus = data.activationOrderStatus;
        resp.exchangeDeepLink = "https://bingx.com/en/register/";
        resp.uidHelpLink = "https://bingx.com/en/support/";
        resp.tradeUrl = "https://bingx.com/en/spot/";
        resp.tutorialLinks = new ArrayList<>();
        ExActivationTask offers = new ExActivationTask();
        offers.startTime = data.activationStart;
        offers.endTime = data.activationStart + 30L * 24 * 3600 * 1000;
        offers.items = new ArrayList<>();
        for (int i = 0; i < ACTIVATION_TASK_VOLUME.length; i++) {
            ExActivationTaskItem item = new ExActivationTaskItem();
            item.tradeRequirement = ACTIVATION_TASK_VOLUME[i];
            item.rewardNum = ACTIVATION_TASK_REWARD[i];
            item.status = 0;
            offers.items.add(item);
        }
        resp.offers = offers;
        return resp;
    }

    /**
     * Links the exchange UID of the activation (UID plus e-mail or phone) and credits its reward.
     */
    private static Object linkActivation(Request request) throws ApiError {
        Account account = request.account;
        WalletData data = account.wallet;
        String uid = request.bodyString("uid");
        String email = request.bodyString("email", "");
        String phone = request.bodyString("phone_number", "");
        String country = request.bodyString("phone_country", "");
        if (!uid.matches("\\d{6,16}") || email.isEmpty() == phone.isEmpty() || (!phone.isEmpty() && country.isEmpty())) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        if (data.activationUid != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "an exchange UID is already linked");
        }
        List<String> identities = identities("activation", email, country + phone, uid);
        checkOwner(request.state, account, identities);
        for (String identity : identities) {
            request.state.exchangeAccountOwners.put(identity, account.id);
        }
        data.activationUid = uid;
        data.activationContact = email.isEmpty() ? "+" + country + " " + phone : email;
        data.activationRemain = data.activationRemain.add(ACTIVATION_LINK_REWARD);
        addActivationRecord(data, 1, ACTIVATION_LINK_REWARD);
        return null;
    }

    private static RespExActivationWithdrawAmounts activationAmounts(Account account) {
        WalletData data = account.wallet;
        RespExActivationWithdrawAmounts resp = new RespExActivationWithdrawAmounts();
        resp.items = new ArrayList<>();
        for (int amount : ACTIVATION_AMOUNTS) {
            ExActivationWithdrawOptions option = new ExActivationWithdrawOptions();
            option.amount = amount;
            option.enable = data.activationUid != null && data.activationOrderStatus == 1 ? 1 : 0;
            resp.items.add(option);
        }
        return resp;
    }

    /**
     * Withdraws an offered amount of the activation balance to the linked exchange account; the
     * withdrawal then stays in review.
     */
    private static RespExActivationWithdraw activationWithdraw(Request request) throws ApiError {
        WalletData data = request.account.wallet;
        int amount = request.bodyInt("amount");
        if (indexOf(ACTIVATION_AMOUNTS, amount) < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "amount not offered");
        }
        if (data.activationUid == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "no exchange UID linked");
        }
        if (data.activationOrderStatus != 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "a withdrawal is in review");
        }
        BigDecimal value = BigDecimal.valueOf(amount);
        if (data.activationRemain.compareTo(value) < 0) {
            throw new ApiError(INSUFFICIENT_BALANCE, "not enough USDC");
        }
        data.activationRemain = data.activationRemain.subtract(value);
        data.activationOrderStatus = 2;
        addActivationRecord(data, 2, value);
        RespExActivationWithdraw resp = new RespExActivationWithdraw();
        resp.remain = data.activationRemain;
        return resp;
    }

    /**
     * Page index (from 0) of the activation records of one type, newest first.
     */
    private static RespExActivationWithdrawRecord activationRecords(Request request) throws ApiError {
        int index = request.queryInt("index");
        int type = request.queryInt("type");
        if (index < 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "bad query index");
        }
        List<ExActivationWithdrawRecord> ofType = new ArrayList<>();
        for (ExActivationWithdrawRecord record : reversed(request.account.wallet.activationRecords)) {
            if (record.type == type) {
                ofType.add(record);
            }
        }
        RespExActivationWithdrawRecord resp = new RespExActivationWithdrawRecord();
        resp.items = page(ofType, index);
        resp.hasMore = ofType.size() > (index + 1) * PAGE_SIZE ? 1 : 0;
        return resp;
    }

    private static void addTransaction(Account account, String title, BigDecimal amount) {
        WalletTx tx = new WalletTx();
        tx.txTs = System.currentTimeMillis();
        tx.title = title;
        tx.amount = amount.stripTrailingZeros().toPlainString();
        account.wallet.transactions.add(tx);
    }

    private static void addActivationRecord(WalletData data, int type, BigDecimal amount) {
        ExActivationWithdrawRecord record = new ExActivationWithdrawRecord();
        record.type = type;
        record.amount = amount.stripTrailingZeros().toPlainString();
        record.createTs = System.currentTimeMillis();
        data.activationRecords.add(record);
    }

    /**
     * The keys one exchange account is known by: its UID, e-mail and phone (country code + number).
     */
    private static List<String> identities(String exchange, String email, String phone, String uid) {
        List<String> keys = new ArrayList<>();
        String prefix = key(exchange) + "|";
        if (!uid.isEmpty()) {
            keys.add(prefix + "uid:" + uid);
        }
        if (!email.isEmpty()) {
            keys.add(prefix + "email:" + email.toLowerCase(Locale.ROOT));
        }
        if (!phone.isEmpty()) {
            keys.add(prefix + "phone:" + phone);
        }
        return keys;
    }

    private static void checkOwner(State state, Account account, List<String> identities) throws ApiError {
        for (String identity : identities) {
            Long owner = state.exchangeAccountOwners.get(identity);
            if (owner != null && owner != account.id) {
                throw new ApiError(WITHDRAW_SUSPICIOUS, "this exchange account belongs to another user");
            }
        }
    }

    private static String supportedExchange(String name) throws ApiError {
        if (BINGX.equalsIgnoreCase(name)) {
            return BINGX;
        }
        if (OKX.equalsIgnoreCase(name)) {
            return OKX;
        }
        throw new ApiError(ApiError.BAD_REQUEST, "unsupported exchange");
    }

    private static String key(String exchangeName) {
        return exchangeName.toLowerCase(Locale.ROOT);
    }

    private static BigDecimal decimal(String text) throws ApiError {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static <T> List<T> page(List<T> all, int index) {
        int from = Math.min(all.size(), index * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        return new ArrayList<>(all.subList(from, to));
    }
}
