/*
 * A ranking tab that reads its type from the arguments that newInstance sets, shows a loading
 * dialog and asks the presenter for that ranking. When the presenter calls showRank, the tab
 * dismisses the dialog and either fills the list or shows an error toast. Pull-to-refresh and
 * load-more are switched off, so one load fills the whole list.
 */
package quiz;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.GetQuizRankResp;

import app.base.BaseFragment;
import app.databinding.RecyclerFrameBinding;
import app.dialog.DialogManager;

/**
 * One quiz ranking (type 1 by quiz gold, 2 by score), shown in rank order without paging.
 */
public class QuizRankFragment extends BaseFragment<RecyclerFrameBinding, QuizRankPresenter> implements QuizRankView {

  public static final int TYPE_GOLD = 1;
  public static final int TYPE_SCORE = 2;

  public int type;
  public QuizRecordAdapter quizRecordAdapter;

  /**
   * Create the fragment through this factory: initView reads "type" from the arguments, and
   * calling getInt on missing arguments would throw.
   */
  public static QuizRankFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt("type", type);
    QuizRankFragment fragment = new QuizRankFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_ranking_score;
  }

  @Override
  public final QuizRankPresenter createPresenter() {
    return new QuizRankPresenter(this);
  }

  @Override
  public final void initView() {
    type = getArguments().getInt("type");
  }

  @Override
  public final void initListener() {
    binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    binding.recycleView.setRefreshEnabled(false);
    binding.recycleView.setLoadMoreEnabled(false);
    // Type 2 selects the ranking row layout and its binding.
    quizRecordAdapter = new QuizRecordAdapter(2);
    binding.recycleView.setAdapter(quizRecordAdapter);
  }

  @Override
  public final void initData() {
    // showRank dismisses this dialog whether the load succeeds or fails.
    DialogManager.showDialogWithDefaults();
    presenter.loadRank(type);
  }

  @Override
  public final void showRank(boolean success, GetQuizRankResp resp) {
    DialogManager.dismissCurrent();
    // A successful call with a null body is treated like a failure.
    if (success && resp != null) {
      quizRecordAdapter.setNewData(resp.items);
    } else {
      showToast(getString(R.string.s_dialog_error));
    }
  }
}
