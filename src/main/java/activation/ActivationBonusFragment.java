/*
 * Shows a paged list of activation withdraw records with pull-to-refresh and load-more, and fills
 * it from the presenter's answers. initListener binds the shared records list to the adapter.
 * initData and the refresh and load-more callbacks set page and ask ActivationBonusPresenter for
 * it, and showRecords merges each answer into that list. The page field is set before every
 * request and read again in showRecords to decide between replacing and appending, so it must
 * still hold the requested page when the answer arrives.
 */
package activation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ExActivationWithdrawRecord;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawRecord;


import java.util.ArrayList;

import me.jingbin.library.ByRecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.BaseRecycleBinding;
import app.dialog.DialogManager;
import trade.TradeSpotAdapter;

public class ActivationBonusFragment extends BaseFragment implements ActivationBonusView, ByRecyclerView.OnRefreshListener, ByRecyclerView.OnLoadMoreListener {

    /**
     * The adapter is handed this same list in initListener, so rows change only through this list
     * followed by notifyDataSetChanged.
     */
    public ArrayList<ExActivationWithdrawRecord> records;
    public TradeSpotAdapter adapter;
    /**
     * Page 0 is the first page, and an answer for page 0 clears the list before adding rows.
     */
    public int page = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ex_activation_bonus;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ActivationBonusPresenter(this);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListener() {
        // The list is created before the adapter is given it, and both exist before any request
        // can call showRecords.
        records = new ArrayList<>();
        adapter = new TradeSpotAdapter(1);
        adapter.setData(records);
        ((BaseRecycleBinding) binding).recycleView.setRefreshEnabled(true);
        ((BaseRecycleBinding) binding).recycleView.setLoadMoreEnabled(true);
        ((BaseRecycleBinding) binding).recycleView.setOnRefreshListener(this);
        ((BaseRecycleBinding) binding).recycleView.setOnLoadMoreListener(this);
        ((BaseRecycleBinding) binding).recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((BaseRecycleBinding) binding).recycleView.addItemDecoration(new RecordItemDecoration());
        ((BaseRecycleBinding) binding).recycleView.setEmptyView(R.layout.layout_no_content_visible);
        ((BaseRecycleBinding) binding).recycleView.setEmptyViewEnabled(false);
        ((BaseRecycleBinding) binding).recycleView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        // The loading dialog shown here is dismissed at the top of showRecords, whether the
        // request succeeded or failed.
        DialogManager.showDialogWithDefaults();
        ((ActivationBonusPresenter) presenter).loadRecords(page);
    }

    @Override
    public final void onRefresh() {

        // Reset before the request so that showRecords sees page 0 and replaces the old rows
        // instead of appending.
        page = 0;
        ((ActivationBonusPresenter) presenter).loadRecords(0);
    }

    @Override
    public final void onLoadMore() {

        // Advanced before the request, so after pages 0 and 1 the next load-more asks for page 2.
        page += 1;
        ((ActivationBonusPresenter) presenter).loadRecords(page);
    }

    @Override
    public final void showRecords(boolean success, RespExActivationWithdrawRecord result) {
        // Both the refresh spinner and the load-more footer are stopped on every answer before the
        // result is examined.
        DialogManager.dismissCurrent();
        ((BaseRecycleBinding) binding).recycleView.setRefreshing(false);
        ((BaseRecycleBinding) binding).recycleView.loadMoreComplete();
        if (success) {
            // A first-page answer drops all earlier rows, so a refresh never shows stale records.
            if (page == 0) {
                records.clear();
                adapter.notifyDataSetChanged();
            }
            // A null or empty items list adds nothing and ends load-more.
            if (result.items == null || result.items.isEmpty()) {
                ((BaseRecycleBinding) binding).recycleView.loadMoreEnd();
            } else {
                records.addAll(result.items);
                adapter.notifyDataSetChanged();
            }
            // Any hasMore other than 1, such as 0, ends load-more even when this page brought
            // rows.
            if (result.hasMore != 1)
                ((BaseRecycleBinding) binding).recycleView.loadMoreEnd();
        } else {
            ((BaseRecycleBinding) binding).recycleView.loadMoreEnd();
        }

        // The empty view tracks the list, so a failed or empty first load shows it and any rows
        // hide it.
        if (records.isEmpty()) {
            ((BaseRecycleBinding) binding).recycleView.setEmptyViewEnabled(true);
        } else {
            ((BaseRecycleBinding) binding).recycleView.setEmptyViewEnabled(false);
        }
    }
}
