/*
 * Shows a fixed FAQ list. initData builds nine question and answer pairs from string resources and
 * wraps them in a FaqAdapter. The list goes into a vertical RecyclerView with refresh and
 * load-more turned off. SpacingDecoration adds a gap above each row.
 */
package com.taltevex.taltevex.mvp.settings

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevex.android.R
import com.taltevex.foundation.widgets.title.TitleView
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.RecyclerTitleBaseBinding
import app.support.FaqAdapter
import com.taltevex.taltevex.model.Faq
import util.AppUtils

class SupportCenterActivity : BaseActivity<RecyclerTitleBaseBinding, BasePresenter<*>>(), ViewContract,
    TitleView.OnTitleClickListener {
    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FaqAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_support_center
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back)
        binding.titleView.setTitle(getString(R.string.s_support_center))
        binding.titleView.setListener(this)
        // The list order here is the display order; adding an entry means adding both its question
        // and answer strings.
        val dataList = arrayListOf<Faq>()
        dataList.add(Faq(getString(R.string.s_faq_q1), getString(R.string.s_faq_a1)))
        dataList.add(Faq(getString(R.string.s_faq_q2), getString(R.string.s_faq_a2)))
        dataList.add(Faq(getString(R.string.s_faq_q3), getString(R.string.s_faq_a3)))
        dataList.add(Faq(getString(R.string.s_faq_q4), getString(R.string.s_faq_a4)))
        dataList.add(Faq(getString(R.string.s_faq_q5), getString(R.string.s_faq_a5)))
        dataList.add(Faq(getString(R.string.s_faq_q6), getString(R.string.s_faq_a6)))
        dataList.add(Faq(getString(R.string.s_faq_q7), getString(R.string.s_faq_a7)))
        dataList.add(Faq(getString(R.string.s_faq_q8), getString(R.string.s_faq_a8)))
        dataList.add(Faq(getString(R.string.s_faq_q9), getString(R.string.s_faq_a9)))
        adapter = FaqAdapter(dataList)
        // The data is local and complete, so refresh and paging gestures are turned off.
        binding.recyclerView.setRefreshEnabled(false)
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {

    }

    override fun onBack() {
        finish()
    }

    override fun onPageStop() {

    }

    /**
     * super is called first and then only top is set, so left, right and bottom keep their values
     * from super. Every row gets the 10 dp gap, the first row included, which puts space above the
     * whole list too. The size is converted to pixels with the row's own context.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = AppUtils.dpToPx(view.context, 10f)
        }
    }
}
