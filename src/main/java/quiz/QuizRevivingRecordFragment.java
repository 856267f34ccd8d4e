/*
 * Shows the user's quiz reviving-card records as an endless list with no pull-to-refresh. initData
 * and every load-more ask QuizRevivingRecordPresenter for the current page. showRecords fills a
 * type 1 QuizRecordAdapter from the response's gold field and advances page only after a
 * successful answer, so page always holds the next page to request.
 */
package quiz;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.GetQuizRevivingRecordResp;

import me.jingbin.library.ByRecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.RecyclerViewBinding;
import app.dialog.DialogManager;

public class QuizRevivingRecordFragment extends BaseFragment implements QuizRevivingRecordView {

  public int page = 1; // 加载第一个
  public QuizRecordAdapter quizRecordAdapter;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_award_revival;
  }

  @Override public final BasePresenter createPresenter() {
    return new QuizRevivingRecordPresenter(this);
  }

  @Override
  public final void initView() {
  }

  @Override
  public final void initData() {
    DialogManager.showDialogWithDefaults();
    ((QuizRevivingRecordPresenter) presenter).loadRecords(page);
  }

  @Override
  public final void initListener() {
    ((RecyclerViewBinding) binding).recyclerView
        .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // 设置是否可以下拉刷新
    ((RecyclerViewBinding) binding).recyclerView.setRefreshEnabled(false);
    ((RecyclerViewBinding) binding).recyclerView.setLoadMoreEnabled(true);
    ((RecyclerViewBinding) binding).recyclerView
        .setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        ((QuizRevivingRecordPresenter) presenter).loadRecords(page);
      }
    });
    // Type 1 makes the adapter use the reviving layout and bind QuizRevivingRecord items.
    quizRecordAdapter = new QuizRecordAdapter(1);
    ((RecyclerViewBinding) binding).recyclerView.setAdapter(quizRecordAdapter);
  }

  @Override public final void showRecords(boolean success, GetQuizRevivingRecordResp resp) {
    DialogManager.dismissCurrent();
    // Load-more is released after every answer, so a failed page is asked for again.
    ((RecyclerViewBinding) binding).recyclerView.loadMoreComplete();
    if (success && resp != null) {
      // The first page replaces the adapter's rows, and any later page is appended.
      if (page == 1) quizRecordAdapter.setNewData(resp.gold); else quizRecordAdapter.addData(resp.gold);
      // A hasMore of 0 ends load-more.
      if (resp.hasMore == 0) {
        ((RecyclerViewBinding) binding).recyclerView.loadMoreEnd();
      }
      // Incremented only after success, so once page 1 has loaded, the next request asks for page
      // 2.
      page++;
    }
  }
}
