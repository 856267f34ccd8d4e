/*
 * Entry screen. The system splash is installed before super.onCreate, and its keep-on-screen
 * condition always returns true, so it stays up until the activity goes away. After 3000 ms,
 * navigateNext routes a logged-out user to login. A logged-in user goes to the ad splash when
 * PromoCache has a splash ad, or to main otherwise. The splash then finishes.
 */
package com.taltevex.taltevex.mvp.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.ViewDataBinding

import com.taltevex.android.R
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.ViewContract
import account.session.AppComponent
import app.promo.PromoCache
import com.taltevex.taltevex.mvp.account.LoginActivity
import com.taltevex.taltevex.mvp.ad.AdSplashActivity
import com.taltevex.taltevex.mvp.main.MainActivity

class SplashActivity: BaseActivity<ViewDataBinding, BasePresenter<*>>(), ViewContract {
    lateinit var splashScreen: SplashScreen
    /**
     * Built during construction on the calling thread's looper; the !! throws if that thread has
     * no looper.
     */
    var handler = Handler(Looper.myLooper()!!)

    fun navigateNext() {
        if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
            if (PromoCache.hasSplashAd()) {
                startActivity(Intent(this, AdSplashActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun createPresenter(): BasePresenter<*> {
        return DefaultPresenter(this)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { true }
        handler.postDelayed({ navigateNext() }, 3000)
    }

    override fun onDestroy() {
        // Dropping pending messages stops the delayed navigateNext from starting a screen after
        // this activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initListener() {

    }
}
