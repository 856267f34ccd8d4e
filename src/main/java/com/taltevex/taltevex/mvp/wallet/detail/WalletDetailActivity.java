/*
 * Lists wallet transactions page by page. initData sets up the title bar, the item spacing and a
 * vertical list, turns pull-to-refresh off and turns load-more on; load-more asks the presenter
 * for currentPage. initListener shows a loading dialog and requests the first page. The presenter
 * answers through onTxListLoaded, which hands the items to the adapter, ends load-more when the
 * answer says there is no more, and advances currentPage. So each load-more asks for the page
 * after the last one that arrived.
 */
package com.taltevex.taltevex.mvp.wallet.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.http.resp.GetWalletTxResp;

import app.base.BaseActivity;
import app.base.BasePresenter;

import app.databinding.TitleRecycleBinding;

import app.dialog.DialogManager;

import trade.TradeSpotAdapter;

import util.AppUtils;

import walletdetail.WalletDetailPresenter;
import walletdetail.WalletDetailView;

public class WalletDetailActivity extends BaseActivity implements WalletDetailView
        , TitleView.OnTitleClickListener {

    public static final int NO_EXTRA_PAGE = 0;

    public TradeSpotAdapter walletTxAdapter;
    /**
     * This is the next page to request. It starts at 1 and rises only after a successful answer,
     * and both the load-more listener and onTxListLoaded read it.
     */
    public int currentPage = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletDetailActivity.class));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WalletDetailPresenter(this);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        ((TitleRecycleBinding) binding).titleView.setTitle(getString(R.string.s_wallet_detail_title));
        ((TitleRecycleBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((TitleRecycleBinding) binding).titleView.setListener(this);

        ((TitleRecycleBinding) binding).recycleView.addItemDecoration(new SpacingItemDecoration());
        ((TitleRecycleBinding) binding).recycleView.setRefreshEnabled(false);
        ((TitleRecycleBinding) binding).recycleView.setLoadMoreEnabled(true);
        ((TitleRecycleBinding) binding).recycleView.setOnLoadMoreListener(() -> {
            ((WalletDetailPresenter) presenter).loadTransactions(currentPage);
        });
        walletTxAdapter = new TradeSpotAdapter(2);
        ((TitleRecycleBinding) binding).recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((TitleRecycleBinding) binding).recycleView.setAdapter(walletTxAdapter);
    }

    @Override
    public final void initListener() {
        // The first request starts here. The loading dialog shown just before is dismissed in
        // onTxListLoaded whatever the outcome.
        DialogManager.showDialogWithDefaults();
        ((WalletDetailPresenter) presenter).loadTransactions(currentPage);
    }

    @Override
    public final void onBackClick() {
        finish();
    }

    @Override
    public final void onTxListLoaded(boolean success, GetWalletTxResp resp) {
        // The dialog is closed first, so it also disappears when the answer is a failure.
        DialogManager.dismissCurrent();
        // Load-more is released after every answer, so a failed page is asked for again.
        ((TitleRecycleBinding) binding).recycleView.loadMoreComplete();
        // A failed or null answer returns before currentPage changes, so the next load-more asks
        // for the same page again.
        if (!success || resp == null) {
            return;
        }
        // The flag is true only for the first page: once page 1 succeeds, currentPage becomes 2
        // and every later call passes false.
        walletTxAdapter.setData(resp.items, currentPage == 1);
        // hasMore of 0 ends load-more.
        if (resp.hasMore == 0) {
            ((TitleRecycleBinding) binding).recycleView.loadMoreEnd();
        }
        currentPage++;
    }

    @Override
    public final void onRightClick() {
    }

    /**
     * Gives the first row a 16dp top gap and every other row 8dp. A view with no adapter position,
     * where getChildAdapterPosition returns -1, also gets 8dp.
     */
    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = AppUtils.dpToPx(view.getContext(), 16.0F);
            } else {
                outRect.top = AppUtils.dpToPx(view.getContext(), 8.0F);
            }
        }
    }
}
