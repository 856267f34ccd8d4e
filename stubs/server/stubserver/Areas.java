package stubserver;

import java.util.Arrays;
import java.util.List;

/**
 * Every area the server serves. A new area file adds itself here.
 */
final class Areas {
    private Areas() {
    }

    static List<Area> all() {
        return Arrays.asList(
                new AccountArea(),
                new WalletArea(),
                new LoginMainArea(),
                new QuizArea(),
                new TradeArea(),
                new WalletWithdrawArea(),
                new MiningArea(),
                new HomeArea(),
                new LuckyDrawArea(),
                new SettingsArea(),
                new ReferralArea());
    }
}
