package stubserver;

import com.taltevex.taltevex.model.ReferralRecord;
import com.taltevex.taltevex.model.http.resp.ReferralDetailResp;
import com.taltevex.taltevex.model.http.resp.ReferralGoldsResp;
import com.taltevex.taltevex.model.http.resp.ReferralPartnersResp;
import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;
import com.taltevex.taltevex.model.http.resp.ShortLinkResp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Referral tab (area 08): the programme's terms, the invited friends and the gold they brought
 * (paid to the inviter when a friend is bound, plus a commission on the gold friends gain, up to
 * the referral limit), the paged records, and the invite short links.
 */
final class ReferralArea implements Area {
    /** Gold for each friend bound (VIP doubles it), and the commission in percent (VIP 20). */
    static final int INVITE_REWARD = 1000;
    static final int COMMISSION_RATE = 10;
    static final int VIP_COMMISSION_RATE = 20;
    /** The extra reward paid once the account has invited this many friends. */
    static final int EXTRA_INVITES = 5;
    static final int EXTRA_INVITE_REWARD = 5000;
    /** The most gold referrals can earn an account. */
    static final int REFERRAL_LIMIT = 200000;
    /** Record types of GET v1/referral/partners, and rows a page. */
    static final int RECORDS_REWARDS = 1;
    static final int RECORDS_PARTNERS = 2;
    static final int PAGE_SIZE = 20;
    /** Where the short links of POST v1/user/link point. */
    static final String SHORT_LINK_BASE = "https://invite.example/s/";

    /** What an account keeps here. */
    public static final class ReferralData {
        /** Friends bound to this account and when, oldest first. */
        public final List<Long> invitees = new ArrayList<>();
        public final List<Long> invitedAt = new ArrayList<>();
        /** Gold paid (gold_type 1 invite, 2 commission), oldest first, and its sum. */
        public final List<ReferralRecord> rewards = new ArrayList<>();
        public BigDecimal earned = BigDecimal.ZERO;
        /** Each friend's gold when the commission was last settled. */
        public final Map<Long, BigDecimal> commissionBase = new HashMap<>();
        /** Long link to short code, for the links this account shortened. */
        public final Map<String, String> shortLinks = new LinkedHashMap<>();
    }

    @Override
    public void register(StubServer server) {
        server.get("v1/referral/detail", request -> detail(request.state, request.account));
        server.get("v1/referral/partners/total", request -> partnersTotal(request.state, request.account));
        server.get("v1/referral/gold", request -> golds(request.state, request.account));
        server.get("v1/referral/partners", request -> records(request.state, request.account,
                request.queryInt("page_num"), request.queryInt("type")));
        server.post("v1/user/link", ReferralArea::shortLink);
    }

    /**
     * A friend has named this account as the one who invited them (LoginMainArea): the invite
     * reward is paid, and the extra reward with the EXTRA_INVITES-th friend.
     */
    static void rewardInviter(Account inviter, Account invitee) {
        ReferralData data = inviter.referral;
        long now = System.currentTimeMillis();
        data.invitees.add(invitee.id);
        data.invitedAt.add(now);
        data.commissionBase.put(invitee.id, invitee.gold);
        pay(inviter, 1, BigDecimal.valueOf(inviter.vip > 0 ? 2L * INVITE_REWARD : INVITE_REWARD), now);
        if (data.invitees.size() == EXTRA_INVITES) {
            pay(inviter, 1, BigDecimal.valueOf(EXTRA_INVITE_REWARD), now);
        }
    }

    /** Pays gold from referrals as one record, cut to what the referral limit still allows. */
    private static void pay(Account account, int goldType, BigDecimal gold, long time) {
        ReferralData data = account.referral;
        BigDecimal paid = gold.min(BigDecimal.valueOf(REFERRAL_LIMIT).subtract(data.earned));
        if (paid.signum() <= 0) {
            return;
        }
        account.gold = account.gold.add(paid);
        data.earned = data.earned.add(paid);
        ReferralRecord record = new ReferralRecord();
        record.goldType = goldType;
        record.goldNum = paid.toPlainString();
        record.createTs = time;
        data.rewards.add(record);
    }

    /** Pays the commission on the gold each friend gained since the last settlement. */
    private static void settle(State state, Account account) {
        ReferralData data = account.referral;
        BigDecimal rate = BigDecimal.valueOf(account.vip > 0 ? VIP_COMMISSION_RATE : COMMISSION_RATE);
        for (Long id : data.invitees) {
            Account friend = state.accounts.get(id);
            if (friend == null) {
                continue;
            }
            BigDecimal base = data.commissionBase.get(id);
            BigDecimal gained = friend.gold.subtract(base);
            // Spent gold lowers the base, so only new gains earn a commission.
            data.commissionBase.put(id, friend.gold);
            BigDecimal commission = gained.multiply(rate).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN);
            if (commission.signum() > 0) {
                pay(account, 2, commission, System.currentTimeMillis());
            }
        }
    }

    static ReferralDetailResp detail(State state, Account account) {
        settle(state, account);
        ReferralDetailResp resp = new ReferralDetailResp();
        resp.commissionRate = String.valueOf(account.vip > 0 ? VIP_COMMISSION_RATE : COMMISSION_RATE);
        resp.inviteReward = account.vip > 0 ? 2 * INVITE_REWARD : INVITE_REWARD;
        resp.extraInviteReward = String.valueOf(EXTRA_INVITE_REWARD);
        resp.referralLimit = REFERRAL_LIMIT;
        resp.total = account.referral.earned.intValue();
        return resp;
    }

    static ReferralPartnersResp partnersTotal(State state, Account account) {
        ReferralPartnersResp resp = new ReferralPartnersResp();
        resp.total = account.referral.invitees.size();
        return resp;
    }

    static ReferralGoldsResp golds(State state, Account account) {
        settle(state, account);
        ReferralGoldsResp resp = new ReferralGoldsResp();
        resp.referralGoldNum = account.referral.earned.toPlainString();
        return resp;
    }

    /**
     * Type 1 the gold paid, type 2 the friends; newest first, PAGE_SIZE a page from page 1.
     */
    static ReferralRecordResp records(State state, Account account, int page, int type) throws ApiError {
        if (page < 1 || (type != RECORDS_REWARDS && type != RECORDS_PARTNERS)) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        settle(state, account);
        ReferralData data = account.referral;
        List<ReferralRecord> all = new ArrayList<>();
        if (type == RECORDS_REWARDS) {
            all.addAll(data.rewards);
        } else {
            for (int i = 0; i < data.invitees.size(); i++) {
                Account friend = state.accounts.get(data.invitees.get(i));
                ReferralRecord record = new ReferralRecord();
                record.userName = friend == null ? "" : friend.userName != null ? friend.userName : "User " + friend.handle();
                record.gender = friend == null ? 0 : friend.gender;
                record.createTs = data.invitedAt.get(i);
                all.add(record);
            }
        }
        Collections.reverse(all);
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        ReferralRecordResp resp = new ReferralRecordResp();
        resp.records = new ArrayList<>(all.subList(from, to));
        resp.hasMore = to < all.size() ? 1 : 0;
        return resp;
    }

    /**
     * Shortens the account's invite link (scene 1): the same long link keeps its short link; the
     * answer's content is the invite text carrying the account's invite code.
     */
    private static ShortLinkResp shortLink(Request request) throws ApiError {
        String longLink = request.bodyString("long_link");
        if (request.bodyInt("scene") != 1 || !(longLink.startsWith("https://") || longLink.startsWith("http://"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        Account account = request.account;
        Map<String, String> links = account.referral.shortLinks;
        String code = links.get(longLink);
        if (code == null) {
            code = account.handle() + (links.isEmpty() ? "" : "-" + (links.size() + 1));
            links.put(longLink, code);
        }
        ShortLinkResp resp = new ShortLinkResp();
        resp.content = "Join me on TalteVex and earn gold together! My invite code: " + account.handle();
        resp.shorLink = SHORT_LINK_BASE + code;
        return resp;
    }
}
