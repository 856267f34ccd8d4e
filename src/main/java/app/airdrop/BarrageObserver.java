/*
 * Passes the subtitle request's result to the presenter's view. A success sends the response's
 * barrages list to showRecords(true, ...), and a failure sends showRecords(false, null), which
 * leaves the barrages already shown untouched.
 */
package app.airdrop;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetSubtitleResp;

public final class BarrageObserver extends BaseObserver {

  public final LuckyDrawPresenter presenter;

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onFailure(int i, String str) {
    this.presenter.view.showRecords(false, null);
  }

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onResult(Object obj) {
    GetSubtitleResp getSubtitleResp = (GetSubtitleResp) obj;
    LuckyDrawPresenter subtitleRequest = this.presenter;

    // 调用View的showRecords方法显示字幕/公告列表
    subtitleRequest.view.showRecords(true, getSubtitleResp.barrages);
  }

  public BarrageObserver(LuckyDrawPresenter luckyDrawPresenter) {
    super();
    this.presenter = luckyDrawPresenter;
  }
}
