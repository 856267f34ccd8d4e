package walletdetail;

import com.taltevex.taltevex.model.http.resp.GetWalletTxResp;

import app.base.LifecycleView;

/**
 * View of the wallet transaction list; resp is null when the page failed to load.
 */
public interface WalletDetailView extends LifecycleView {
    void onTxListLoaded(boolean success, GetWalletTxResp resp);
}
