/*
 * Base screen for activities that use data binding and a presenter: onCreate wraps the subclass
 * layout in a shared frame, binds it, builds the presenter, then calls initView, initData and
 * initListener in that order. It also relays pause and resume to the OmAds SDK, tracks whether the
 * screen is resumed, and offers toast helpers that run on the UI thread. EventBus registration is
 * opt-in through registerEventBus and unregisterEventBus.
 */
package app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.openmediation.sdk.OmAds;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.taltevex.foundation.widgets.emotion.EmotionView;

import account.session.AppComponent;

import logging.Logger2;

import toast.RewardToast;

import ui.DrawableRes;
import ui.IdRes;
import ui.LayoutRes;

public abstract class BaseActivity<VB extends ViewDataBinding, T extends BasePresenter> extends RxAppCompatActivity implements LifecycleView {
   /**
    * Static, so every onCreate overwrites it; logs from onPause and onResume use the name of the
    * most recently created activity.
    */
   public static String TAG;
   public VB binding;
   public EmotionView emotionView;
   public FrameLayout contentFrame;
   public T presenter;
   /**
    * Set true in onResume and false in onPause.
    */
   public boolean resumed = false;

   public final void unregisterEventBus() {
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }

   @Override
   public final <T> LifecycleTransformer<T> bindUntilDestroy() {
      // Rx streams composed with this stop when the activity reaches DESTROY.
      return this.bindUntilEvent(ActivityEvent.DESTROY);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TAG = this.getClass().getSimpleName();
      // The cutout attribute exists only from API 28.
      if (Build.VERSION.SDK_INT >= 28) {
         WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
         attributes.layoutInDisplayCutoutMode = 1;
         this.getWindow().setAttributes(attributes);
      }

      // Dark status bar text is set before init applies the settings.
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarDarkFont(true);
      if (!OSUtils.isMIUI6Later()) {
         OSUtils.isFlymeOS4Later();
      }
      immersionBar.init();
      this.setContentView(LayoutRes.library_activity_base);
      this.contentFrame = (FrameLayout)this.findViewById(IdRes.content_frame);
      this.emotionView = (EmotionView)this.findViewById(IdRes.emotion_frame);
      // Inflated with a null parent, so the root's layout_ attributes are not applied and the view
      // gets the frame's default layout params when added.
      View contentView = LayoutInflater.from(this).inflate(this.getLayoutId(), (ViewGroup)null);
      this.contentFrame.addView(contentView);
      // The binding must exist before createPresenter and the init hooks, which may read it.
      this.binding = DataBindingUtil.bind(contentView);
      // The presenter is built before initView, so all three init hooks can use it.
      this.presenter = this.createPresenter();
      this.initView();
      this.initData();
      this.initListener();
   }

   @Override
   public void onPause() {
      super.onPause();
      Logger2.log(TAG, "onPause");
      this.resumed = false;
      OmAds.onPause(this);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public void onResume() {
      super.onResume();
      Logger2.log(TAG, "onResume");
      this.resumed = true;
      OmAds.onResume(this);
   }

   @Override
   public void onNetworkConnected() {
   }

   @Override
   public void onNetworkDisconnected() {
   }

   /**
    * Leaves the app: this activity and every one below it in the task finish.
    */
   public final void exit() {
      this.finishAffinity();
   }

   /**
    * True while a user is signed in; otherwise the sign-in screen opens in place of this one.
    */
   public final boolean checkLogin() {
      if (AppComponent.Holder.INSTANCE.isLoggedIn()) {
         return true;
      }
      AppComponent.logout(this);
      return false;
   }

   /**
    * Unlike unregisterEventBus, this does not check isRegistered first, so it should be called
    * once per registration.
    */
   public final void registerEventBus() {
      EventBus.getDefault().register(this);
   }

   public final void showGreenToast(String message) {
      // Finishing screens are skipped; runOnUiThread lets callers on any thread show the toast.
      if (!this.isFinishing()) {
         this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               RewardToast.showWithBackground(BaseActivity.this, DrawableRes.library_toast_bg_green, message);
            }
         });
      }

   }

   public final void showMessage(String message) {
      if (!this.isFinishing()) {
         this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               RewardToast.showMessage(BaseActivity.this, message);
            }
         });
      }

   }

   /**
    * Same guard and threading as showGreenToast, with the plain toast style.
    */
   public final void showToast(String message) {
      if (!this.isFinishing()) {
         this.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               RewardToast.showToast(BaseActivity.this, message);
            }
         });
      }

   }

   /**
    * Called from onCreate after the binding is set.
    */
   public abstract T createPresenter();

   /**
    * The layout inflated into the content frame on create.
    */
   public abstract int getLayoutId();

   public abstract void initData();

   public abstract void initListener();

   public abstract void initView();

   /**
    * Hooks that some screens override; this base calls none of them.
    */
   public void onLayoutReady() {
   }

   public void onPageDestroy() {
   }

   public void onPageStop() {
   }

   public void onRetry() {
   }
}
