/*
 * Base screen for fragments, mirroring BaseActivity: onCreateView wraps the subclass layout in the
 * shared base layout and binds it, and onActivityCreated builds the presenter, then runs initView,
 * initListener and initData in that order, which differs from the activity's. It offers an
 * EventBus opt-in and a toast helper guarded against detached or finishing hosts.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.taltevex.foundation.widgets.emotion.EmotionView;

import toast.RewardToast;

import ui.IdRes;
import ui.LayoutRes;

public abstract class BaseFragment<VB extends ViewDataBinding, T extends BasePresenter> extends RxFragment implements LifecycleView {
   public T presenter;
   public VB binding;
   public FrameLayout contentFrame;

   /**
    * True when there is no host activity or it is finishing; showToast checks it before posting.
    */
   public final boolean isActivityUnavailable() {
      return this.getActivity() == null || this.getActivity().isFinishing();
   }

   public final void unregisterEventBus() {
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }

   @Override
   public final <T> LifecycleTransformer<T> bindUntilDestroy() {
      return this.bindUntilEvent(FragmentEvent.DESTROY);
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Runs after onCreateView, so the binding is already set when the presenter and init hooks
      // run.
      this.presenter = this.createPresenter();
      this.initView();
      this.initListener();
      this.initData();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The fragment's own layout inflater is used rather than the one passed in, and nothing is
      // attached to the container; the framework attaches the returned root.
      View rootView = this.getLayoutInflater().inflate(LayoutRes.library_activity_base, (ViewGroup)null, false);
      this.contentFrame = (FrameLayout)rootView.findViewById(IdRes.content_frame);
      EmotionView emotionView = (EmotionView)rootView.findViewById(IdRes.emotion_frame);
      View contentView = this.getLayoutInflater().inflate(this.getLayoutId(), (ViewGroup)null, false);
      this.contentFrame.addView(contentView);
      this.binding = DataBindingUtil.bind(contentView);
      return rootView;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onNetworkConnected() {
   }

   @Override
   public final void onNetworkDisconnected() {
   }

   public final void registerEventBus() {
      EventBus.getDefault().register(this);
   }

   public final void showToast(String message) {
      // Requires the fragment to be added and its activity alive; the toast then runs on that
      // activity's UI thread.
      if (this.isAdded() && !this.isActivityUnavailable()) {
         this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               RewardToast.showMessage(BaseFragment.this.getActivity(), message);
            }
         });
      }

   }

   public abstract int getLayoutId();

   public abstract T createPresenter();

   public abstract void initData();

   public abstract void initListener();

   public abstract void initView();
}
