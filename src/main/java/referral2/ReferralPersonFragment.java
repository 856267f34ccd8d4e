/*
 * Shows a paged list of referral records. initData shows a loading dialog and asks the presenter
 * for the current page, and each load-more asks for it again. showRecords then feeds the answer to
 * the adapter. The page field is the only paging state: it starts at 1 and moves on only after a
 * successful reply that has records, so a failed reply is retried at the same page.
 */
package referral2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.ReferralRecord;
import com.taltevex.taltevex.model.http.resp.ReferralRecordResp;

import java.util.List;

import referral.ReferralPersonAdapter;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.databinding.RecycleBinding2;
import app.dialog.DialogManager;

public class ReferralPersonFragment extends BaseFragment implements ReferralPersonView {

    public static final int START_PAGE = 0;
    /**
     * Next page to request; START_PAGE + 1 makes the first request page 1.
     */
    public int page = START_PAGE + 1;

    public ReferralPersonAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_referral_person;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        DialogManager.showDialogWithDefaults();
        ((ReferralPersonPresenter) presenter).requestRecords(page);
    }

    /**
     * Sets up a vertical list with refresh off and load-more on. Each load-more requests whatever
     * page holds at that moment.
     */
    @Override
    public final void initListener() {
        ((RecycleBinding2) binding).recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((RecycleBinding2) binding).recycleView.setRefreshEnabled(false);
        ((RecycleBinding2) binding).recycleView.setLoadMoreEnabled(true);
        ((RecycleBinding2) binding).recycleView.setOnLoadMoreListener(() -> {
            ((ReferralPersonPresenter) presenter).requestRecords(page);
        });

        adapter = new ReferralPersonAdapter(1);
        ((RecycleBinding2) binding).recycleView.setAdapter(adapter);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ReferralPersonPresenter(this);
    }

    @Override
    public final void showRecords(boolean success, ReferralRecordResp resp) {
        DialogManager.dismissCurrent();
        // Load-more is released after every answer, so a failed page is asked for again.
        ((RecycleBinding2) binding).recycleView.loadMoreComplete();
        if (!success) {
            return;
        }
        List<ReferralRecord> records = resp.records;
        if (records != null) {
            // The second argument is true only while page is still 1, so it marks the first batch.
            adapter.setData(records, page == START_PAGE + 1);
            // When hasMore is 0, the list is told no more pages follow.
            if (resp.hasMore == 0) {
                ((RecycleBinding2) binding).recycleView.loadMoreEnd();
            }
            // After page 1 loads, page becomes 2, and the next load-more asks for page 2.
            page += 1;
        }
    }
}
