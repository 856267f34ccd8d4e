/*
 * Menu screen with two entries, about and delete account. Each opens its own activity, while the
 * title's back action closes this one.
 */
package com.taltevex.taltevex.mvp.settings

import android.content.Intent
import android.view.View

import com.taltevex.android.R
import com.taltevex.foundation.widgets.title.TitleView
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.MoreBinding

class MoreActivity : BaseActivity<MoreBinding, BasePresenter<*>>(), ViewContract, TitleView.OnTitleClickListener,
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_more
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back)
        binding.titleView.setTitle(getString(R.string.s_more))
        binding.titleView.setListener(this)
        binding.aboutUsView.setOnClickListener(this)
        binding.deleteAccountView.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun onBack() {
        finish()
    }

    override fun onPageStop() {

    }

    /**
     * startActivity runs without finish, so this screen stays on the back stack and pressing back
     * from either target returns here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.about_us -> startActivity(Intent(this, AboutActivity::class.java))
            R.id.delete_account -> startActivity(Intent(this, DelAccountActivity::class.java))
            else -> {}
        }
    }
}
