/*
 * Lists referral reward records page by page through ReferralRecordPresenter. The first page is
 * requested from initData behind a loading dialog, and later pages are requested by the list's
 * load-more. showRecords closes the dialog, hands records to the TopSpotAdapter and advances page
 * only when a successful reply carries records, so a failure repeats the same page.
 */
package referral2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ReferralRecord;
import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;

import java.util.List;

import trade.TopSpotAdapter;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.AbstractListBinding;
import app.dialog.DialogManager;

public class ReferralRewardFragment extends BaseFragment implements ReferralRecordView {

    public static final int START_PAGE = 0;
    /**
     * Page for the next request; it begins at 1 because START_PAGE is 0.
     */
    public int page = START_PAGE + 1;

    public TopSpotAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_referral_reward;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        DialogManager.showDialogWithDefaults();
        ((ReferralRecordPresenter) presenter).requestRecords(page);
    }

    /**
     * Sets up a vertical list without refresh. Load-more requests the current value of page, which
     * showRecords keeps up to date.
     */
    @Override
    public final void initListener() {
        ((AbstractListBinding) binding).list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((AbstractListBinding) binding).list.setRefreshEnabled(false);
        ((AbstractListBinding) binding).list.setLoadMoreEnabled(true);
        ((AbstractListBinding) binding).list.setOnLoadMoreListener(() -> {
            ((ReferralRecordPresenter) presenter).requestRecords(page);
        });

        adapter = new TopSpotAdapter(1);
        ((AbstractListBinding) binding).list.setAdapter(adapter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ReferralRecordPresenter(this);
    }

    @Override
    public final void showRecords(boolean success, ReferralRecordResp resp) {
        DialogManager.dismissCurrent();
        // Load-more is released after every answer, so a failed page is asked for again.
        ((AbstractListBinding) binding).list.loadMoreComplete();
        if (!success) {
            return;
        }
        List<ReferralRecord> records = resp.records;
        if (records != null) {
            // Passes true only for the first batch, while page is still 1.
            adapter.setData(records, page == START_PAGE + 1);
            // When hasMore is 0, the list is told no more pages follow.
            if (resp.hasMore == 0) {
                ((AbstractListBinding) binding).list.loadMoreEnd();
            }
            // For example, page goes from 1 to 2 after the first batch, so the next load-more
            // fetches page 2.
            page += 1;
        }
    }
}
