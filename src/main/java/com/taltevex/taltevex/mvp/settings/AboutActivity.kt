/*
 * Shows the about screen. initData fills the title bar and the version and email labels, then
 * registers the activity as the click listener. onClick sends taps on terms and privacy to
 * ShareHelper.openUri and taps on email to ShareHelper.sendFeedbackEmail; the title's back action
 * closes the activity.
 */
package com.taltevex.taltevex.mvp.settings

import android.graphics.Paint
import android.view.View

import com.taltevex.android.R
import com.taltevex.foundation.widgets.title.TitleView
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import app.databinding.AboutBinding
import app.promo.ShareHelper

class AboutActivity : BaseActivity<AboutBinding, BasePresenter<*>>(), ViewContract, TitleView.OnTitleClickListener,
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back)
        binding.titleView.setTitle(getString(R.string.s_about_us))
        binding.titleView.setListener(this)
        binding.versionView.text = "2.1.0"
        binding.emailView.text = "feedback@app.example"
        // Underline is added to the existing paint flags, so the others stay set on this
        // text.
        binding.emailView.paint.flags = binding.emailView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsView.setOnClickListener(this)
        binding.privacyView.setOnClickListener(this)
        binding.emailView.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun onBack() {
        finish()
    }

    override fun onPageStop() {

    }

    /**
     * A null view gives a null id, so both it and any unlisted id fall through to the empty else
     * branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.terms -> ShareHelper.openUri(this, "https://app.example/terms")
            R.id.privacy -> ShareHelper.openUri(this, "https://app.example/privacy_policy")
            R.id.support_email -> ShareHelper.sendFeedbackEmail(this)
            else -> {}
        }
    }
}
