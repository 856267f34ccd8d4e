package stubserver;

import com.taltevex.taltevex.model.http.resp.CheckVersionResp;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checkin.RewardListResponse;

/**
 * The stub backend's memory: accounts, their session tokens and what the areas keep beside them.
 * Every route runs under the state's lock (the server handles one request at a time).
 */
public final class State {
    public final Map<Long, Account> accounts = new HashMap<>();
    public final Map<String, Account> bySignInKey = new HashMap<>();
    public final Map<String, Account> bySessionToken = new HashMap<>();
    /** What GET v1/user/version-check answers: upgrades and notices, set by a test or a run. */
    public final List<CheckVersionResp> versionNotices = new ArrayList<>();
    /** The task centre's banners (GET v1/banner): empty unless a test or run adds some. */
    public final List<RewardListResponse.Item> banners = new ArrayList<>();
    /** The splash image and video the home task hands out (GET v1/task/home); null when none. */
    public GetHomeTaskResp.AdConfig.AdItem splashImage;
    public GetHomeTaskResp.AdConfig.AdItem splashVideo;
    /** Countries whose requests GET v1/user/country flags as suspicious (code 300001). */
    public final Set<String> restrictedCountries = new HashSet<>();
    /** The air-drop quiz contests by activity id (QuizArea creates each day's on first use). */
    public final Map<Integer, QuizArea.Contest> quizContests = new HashMap<>();
    /** Request ids of reward ads already reported (POST v1/task/ad), so a report counts once. */
    public final Set<String> reportedAds = new HashSet<>();
    /** Exchange accounts (exchange|uid/e-mail/phone) and the user who linked or withdrew to them first. */
    public final Map<String, Long> exchangeAccountOwners = new HashMap<>();
    /** hCaptcha tokens already verified (POST v1/user/hcaptcha), so a token passes once. */
    public final Set<String> usedCaptchaTokens = new HashSet<>();
    /** The latest lucky-draw wins, newest first, as the screen's text barrage shows them (LuckyDrawArea). */
    public final List<String> luckyDrawWins = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private long nextAccountId = 1;

    /**
     * The account the sign-in stand-in vouched for, created on first sight.
     */
    public Account accountFor(String signInKey) {
        Account account = bySignInKey.get(signInKey);
        if (account == null) {
            account = new Account(nextAccountId++, signInKey);
            accounts.put(account.id, account);
            bySignInKey.put(signInKey, account);
        }
        return account;
    }

    /**
     * A fresh session token for the account; older tokens stay valid until the account is removed.
     */
    public String newSession(Account account) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        bySessionToken.put(token.toString(), account);
        return token.toString();
    }

    /**
     * Forgets an account and every session of it.
     */
    public void remove(Account account) {
        accounts.remove(account.id);
        bySignInKey.remove(account.signInKey);
        bySessionToken.values().removeIf(a -> a == account);
    }
}
