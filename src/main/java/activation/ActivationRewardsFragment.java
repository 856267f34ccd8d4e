/*
 * Shows a paged list of activation reward records with pull-to-refresh and load-more, filled from
 * ActivationRewardsPresenter. initListener binds the records list to a TradeSpotAdapter. initData,
 * onRefresh and onLoadMore set page and request it. showRecords stops the loading indicators,
 * merges the answer into records and toggles the empty view. Because showRecords reads page to
 * choose between clearing and appending, page must still hold the value that was requested when
 * the answer comes back.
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
import app.databinding.RecycleBaseBinding;
import app.dialog.DialogManager;
import trade.TradeSpotAdapter;

public class ActivationRewardsFragment extends BaseFragment implements ActivationRewardsView, ByRecyclerView.OnRefreshListener, ByRecyclerView.OnLoadMoreListener {

    /**
     * This list is owned by the fragment and shared with the adapter, which reads it after each
     * notifyDataSetChanged.
     */
    public ArrayList<ExActivationWithdrawRecord> records;
    public TradeSpotAdapter adapter;
    /**
     * Zero marks the first page; showRecords clears the list only when page is still 0.
     */
    public int page = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ex_activation_rewards;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ActivationRewardsPresenter(this);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListener() {
        // The list must exist before setData and before any answer reaches showRecords.
        records = new ArrayList<>();
        adapter = new TradeSpotAdapter(1);
        adapter.setData(records);
        ((RecycleBaseBinding) binding).recycleView.setRefreshEnabled(true);
        ((RecycleBaseBinding) binding).recycleView.setLoadMoreEnabled(true);
        ((RecycleBaseBinding) binding).recycleView.setOnRefreshListener(this);
        ((RecycleBaseBinding) binding).recycleView.setOnLoadMoreListener(this);
        ((RecycleBaseBinding) binding).recycleView.setEmptyView(R.layout.layout_no_content_visible);
        ((RecycleBaseBinding) binding).recycleView.setEmptyViewEnabled(false);
        ((RecycleBaseBinding) binding).recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((RecycleBaseBinding) binding).recycleView.addItemDecoration(new RecordItemDecoration());
        ((RecycleBaseBinding) binding).recycleView.setEmptyView(R.layout.layout_no_content_visible);
        ((RecycleBaseBinding) binding).recycleView.setEmptyViewEnabled(false);
        ((RecycleBaseBinding) binding).recycleView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        // The dialog opened here is closed at the start of showRecords on both success and
        // failure.
        DialogManager.showDialogWithDefaults();
        ((ActivationRewardsPresenter) presenter).loadRecords(page);
    }

    @Override
    public final void onRefresh() {

        // Page is set back to 0 first, so this request asks for the first page and its answer
        // replaces the rows.
        page = 0;
        ((ActivationRewardsPresenter) presenter).loadRecords(page);
    }

    @Override
    public final void onLoadMore() {

        // Incremented before the call, so after the first page (0) the next load-more asks for
        // page 1.
        page += 1;
        ((ActivationRewardsPresenter) presenter).loadRecords(page);
    }

    @Override
    public final void showRecords(boolean success, RespExActivationWithdrawRecord result) {
        // The refresh and load-more indicators are both reset on every answer, whatever its
        // outcome.
        DialogManager.dismissCurrent();
        ((RecycleBaseBinding) binding).recycleView.setRefreshing(false);
        ((RecycleBaseBinding) binding).recycleView.loadMoreComplete();
        if (success) {
            // An answer for page 0 wipes the previous rows before new ones are added.
            if (page == 0) {
                records.clear();
                adapter.notifyDataSetChanged();
            }
            // No items, whether null or empty, adds nothing and marks the end of loading.
            if (result.items == null || result.items.isEmpty()) {
                ((RecycleBaseBinding) binding).recycleView.loadMoreEnd();
            } else {
                records.addAll(result.items);
                adapter.notifyDataSetChanged();
            }
            // Only a hasMore of exactly 1 keeps load-more open; 0 or any other value ends it.
            if (result.hasMore != 1)
                ((RecycleBaseBinding) binding).recycleView.loadMoreEnd();
        } else {
            ((RecycleBaseBinding) binding).recycleView.loadMoreEnd();
        }
        // The empty view shows whenever no rows remain, for example after a failed first load.
        if (records.isEmpty()) {
            ((RecycleBaseBinding) binding).recycleView.setEmptyViewEnabled(true);
        } else {
            ((RecycleBaseBinding) binding).recycleView.setEmptyViewEnabled(false);
        }
    }
}
