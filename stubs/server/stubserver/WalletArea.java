package stubserver;

import com.taltevex.taltevex.model.Wallet;

/**
 * The wallet: the balances of the signed-in account.
 */
final class WalletArea implements Area {

    @Override
    public void register(StubServer server) {
        server.get("v1/wallet/detail", request -> wallet(request.account));
    }

    static Wallet wallet(Account account) {
        MiningArea.settle(account, System.currentTimeMillis());
        Wallet wallet = new Wallet();
        wallet.goldNum = account.gold.stripTrailingZeros().toPlainString();
        wallet.usdtNum = account.usdt.stripTrailingZeros().toPlainString();
        wallet.busdNum = account.busd.stripTrailingZeros().toPlainString();
        wallet.usdtSupport = account.usdtSupport;
        return wallet;
    }
}
