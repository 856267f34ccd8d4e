/*
 * Passes the home-task request's result to showHomeTask, sending (false, null) on failure and the
 * response on success, after applying the adEnable rule in onResult.
 */
package app.airdrop;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;

import config.PrefKeys;

import storage.kv.KeyValueStore;

public final class HomeTaskObserver extends BaseObserver {

  public final LuckyDrawPresenter presenter;

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onFailure(int i, String str) {
    this.presenter.view.showHomeTask(false, null);
  }

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onResult(Object obj) {
    GetHomeTaskResp getHomeTaskResp = (GetHomeTaskResp) obj;
    // A response with adEnable 0 writes 30 under PrefKeys.DAILY_COUNT_KEY before the view is updated.
    if (getHomeTaskResp != null && getHomeTaskResp.adEnable == 0) {
      KeyValueStore keyValueStore = KeyValueStore.Holder.instance;
      String adShowKey = PrefKeys.DAILY_COUNT_KEY;
      keyValueStore.kv.putInt(adShowKey, 30);
    }
    // A null response is still passed on as a success; showHomeTask then does nothing, since it
    // needs a non-null response.
    this.presenter.view.showHomeTask(true, getHomeTaskResp);
  }

  public HomeTaskObserver(LuckyDrawPresenter luckyDrawPresenter) {
    super();
    this.presenter = luckyDrawPresenter;
  }
}
