/*
 * Sends user feedback. onClick on send reads the trimmed content and email, shows a dialog, and
 * builds an encrypted JSON body. It then subscribes to api.sendFeedback, which runs on the io
 * scheduler and delivers results on the main thread. The StatusHolder from createPresenter holds
 * the subscription, is told when the request ends, and feeds StatusObserver. The outcome returns
 * through showResult, which dismisses the dialog.
 */
package com.taltevex.taltevex.mvp.settings

import android.text.TextUtils
import android.view.View

import com.taltevex.android.R
import com.taltevex.foundation.widgets.title.TitleView
import app.base.BaseActivity
import app.base.BasePresenter
import app.databinding.FeedbackBaseBinding
import app.dialog.DialogManager
import app.support.StatusHolder
import app.support.StatusObserver
import app.support.StatusView2

import api.RequestBodies
import io.reactivex.schedulers.Schedulers
import text.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import api.ApiService

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class ContactUsActivity : BaseActivity<FeedbackBaseBinding, BasePresenter<*>>(), StatusView2,
    TitleView.OnTitleClickListener, View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun createPresenter(): BasePresenter<*> {
        return StatusHolder(this)
    }

    override fun initView() {

    }

    override fun initData() {
        binding.titleView.setLeftImage(R.drawable.icon_title_back)
        binding.titleView.setTitle(getString(R.string.s_contact_us))
        binding.titleView.setListener(this)
        binding.emailView.text = "feedback@app.example"
        binding.sendButton.setOnClickListener(this)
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
            R.id.send -> {
                val content = binding.contentInput.text.toString().trim()
                val email = binding.emailInput.text.toString().trim()
                // Trimming comes first, so input made only of spaces counts as empty and the tap
                // is ignored before any dialog opens.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(email)) {
                    return
                }
                DialogManager.showDialogWithDefaults()
                // This cast holds only because createPresenter returns a StatusHolder.
                val statusHolder = presenter as StatusHolder
                val api = ApiService.getApi()
                val requestBody: RequestBody = try {
                    val json = JSONObject()
                    json.put("content", content)
                    json.put("user_email", email)
                    RequestBodies.encryptedJsonBody(json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    StringUtils.emptyBody("application/json".toMediaType())
                }
                val source = api.sendFeedback(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(statusHolder.view.bindUntilDestroy())
                // The disposable is handed to the holder at subscription time, so the holder can
                // cancel the request.
                val started = source.doOnSubscribe { disposable -> statusHolder.addDisposable(disposable) }
                // doFinally calls onRequestFinished after success, error or disposal.
                started.doFinally { statusHolder.onRequestFinished() }.subscribe(StatusObserver(statusHolder))
            }
            else -> {}
        }
    }

    /**
     * When statusChanged is false, the message is shown and the form stays open for a retry. When
     * it is true, the success string is shown and the screen closes.
     */
    override fun showResult(msg: String, statusChanged: Boolean) {
        DialogManager.dismissCurrent()
        if (!statusChanged) {
            showMessage(msg)
            return
        }
        showMessage(getString(R.string.s_success))
        finish()
    }
}
