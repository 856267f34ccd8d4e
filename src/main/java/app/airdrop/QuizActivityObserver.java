/*
 * Passes the quiz-activity result to showNotices. A failure sends null, which makes the view build
 * two default activity pages, and a success sends the response's activity list.
 */
package app.airdrop;

import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.http.resp.GetQuizActivityResp;

public final class QuizActivityObserver extends BaseObserver {

  public final LuckyDrawPresenter presenter;

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onFailure(int i, String str) {
    this.presenter.view.showNotices(null);
  }

  @Override // com.taltevex.foundation.network.common.BaseObserver
  public final void onResult(Object obj) {
    GetQuizActivityResp response = (GetQuizActivityResp) obj;
    LuckyDrawPresenter activityRequest = this.presenter;
    activityRequest.view.showNotices(response.activity);
  }

  public QuizActivityObserver(LuckyDrawPresenter luckyDrawPresenter) {
    super();
    this.presenter = luckyDrawPresenter;
  }

}
