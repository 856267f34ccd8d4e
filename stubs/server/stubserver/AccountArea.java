package stubserver;

import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.http.resp.LoginResp;

import java.util.ArrayList;

/**
 * Accounts: sign-in (the sign-in stand-in's token, or the e-mail it vouched for, names the
 * account; the first sign-in creates it and answers new_user 1) and the version check.
 */
final class AccountArea implements Area {

    @Override
    public void register(StubServer server) {
        server.postPublic("v1/user/login", AccountArea::login);
        server.getPublic("v1/user/version-check", request -> new ArrayList<>(request.state.versionNotices));
    }

    private static Object login(Request request) throws ApiError {
        String signInToken = request.bodyString("token");
        // An empty token is rejected with BAD_REQUEST, while a missing e-mail falls back to "" so
        // that the token names the account.
        if (signInToken.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "parameter error");
        }
        String email = request.bodyString("email", "");
        Account account = request.state.accountFor(email.isEmpty() ? signInToken : email);
        if (account.email == null && !email.isEmpty()) {
            account.email = email;
            account.userName = email.substring(0, Math.max(1, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')));
        }
        LoginResp resp = new LoginResp();
        resp.token = request.state.newSession(account);
        // The flag is copied into the response before it is cleared below, so only the account's
        // first login answers 1.
        resp.newUser = account.newUser;
        resp.user = user(account);
        account.newUser = 0;
        return resp;
    }

    /** The account as the app's User model. */
    static User user(Account account) {
        User user = new User();
        user.userId = String.valueOf(account.id);
        user.userName = account.userName;
        user.handle = account.handle();
        user.gender = account.gender;
        user.level = account.level;
        user.vip = account.vip;
        // toPlainString keeps the amount free of exponent notation, so 1E+3 is sent as "1000".
        user.goldNum = account.gold.toPlainString();
        user.revivingNum = String.valueOf(account.revivingCards);
        user.quizGoldNum = String.valueOf(account.quiz.quizGold());
        return user;
    }
}
