/*
 * Confirms account deregistration. The back button and the title's back action only finish the
 * activity. Confirm opens a DoubleConfirmDialog wrapping DispatchingCallback2. The ReplyHolder
 * presenter reports back through showReply, which dismisses the dialog and ends the session.
 */
package com.taltevex.taltevex.mvp.settings

import android.view.View

import com.taltevex.android.R
import com.taltevex.foundation.widgets.title.TitleView
import app.base.BaseActivity
import app.base.BasePresenter
import app.databinding.TitleConfirmBindingBase
import app.dialog.DialogManager
import app.dialog.DoubleConfirmDialog
import app.support.ReplyHolder
import app.tasks.DispatchingCallback2
import app.support.ReplyView
import account.session.AppComponent

class DelAccountActivity : BaseActivity<TitleConfirmBindingBase, BasePresenter<*>>(), ReplyView, TitleView.OnTitleClickListener,
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_del_acount
    }

    override fun createPresenter(): BasePresenter<*> {
        return ReplyHolder(this)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back)
        binding.titleView.setTitle(getString(R.string.s_deregister_account))
        binding.titleView.setListener(this)
        binding.backButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
    }

    override fun initListener() {

    }

    override fun onBack() {
        finish()
    }

    override fun onPageStop() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.confirm -> {
                DoubleConfirmDialog(DispatchingCallback2(this, 0)).show(this)
            }
            else -> {}
        }
    }

    /**
     * The message is shown only when statusChanged is false, but clearing the holder and logging
     * out happen in both cases. The clear runs before logout.
     */
    override fun showReply(success: String, statusChanged: Boolean) {
        DialogManager.dismissCurrent()
        if (!statusChanged) {
            showMessage(success)
        }
        AppComponent.Holder.INSTANCE.clear()
        AppComponent.logout(this)
    }
}
