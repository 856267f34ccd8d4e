/*
 * Drives the airdrop home screen as the view of LuckyDrawPresenter: initData starts a loading
 * spinner and fires five API requests, each delivered on the main thread to an observer that calls
 * back into showNotices, showRecords, showHomeTask, showLimitedOffer or showLuckyDraw. Those
 * callbacks fill the quiz pager with one exam page per activity, feed the scrolling barrages, show
 * or hide the task, limited-bonus and lucky-draw entries, and sync splash image and video ads into
 * PromoCache. The callbacks use the page list, pager adapter and BarrageManager that initListener
 * creates, so it has to run before any response is handled. EventBus events refresh the wallet,
 * replace the lucky draw data, cancel the delayed lucky draw task and forward limited-bonus ticks,
 * and one-time prompts are gated by KeyValueStore flags.
 */
package app.airdrop;

import account.session.AppComponent;

import ads.AdManager;

import analytics.AnalyticsEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import animation.AnimationHelper;

import api.ApiService;

import app.barrage.BarrageManager;

import app.base.BaseFragment;
import app.base.BasePresenter;

import app.databinding.HomeBaseBinding;

import app.dialog.Guide1Dialog;
import app.dialog.InviteDialog;
import app.dialog.LimitedBonusTipsDialog;
import app.dialog.WithdrawAlertDialog;

import app.model.OptionInfo;

import app.promo.PromoCache;
import app.promo.QuizActivityComparator;

import app.tasks.ActionFunction;
import app.tasks.DeferredTask;
import app.tasks.DispatchAdapter;
import app.tasks.DispatchingCallback2;
import app.tasks.ExamSubmitAction;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.EventShouldCancelAutoSpinSwitch;
import com.taltevex.taltevex.event.LimitedBonusCountEvent;
import com.taltevex.taltevex.event.OnLuckyDrawSpinChanged;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.QuizActivity;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.model.http.resp.GetHomeTaskResp;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.mvp.award.AirdropAwardActivity;
import com.taltevex.taltevex.mvp.bonus.LimitedBonusActivity;
import com.taltevex.taltevex.mvp.camp.CampInfoActivity;
import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.ranking.RankingActivity;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import store.CampExamStore;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pager.QuestionPagerAdapter;

import preload.AdPreloader;

import requests.RequestRegistry;

import storage.kv.KeyValueStore;

import text.StringUtils;
import text.TextFormatter;

public class AirdropHomeFragment extends BaseFragment implements LuckyDrawView, View.OnClickListener {

  // 限时奖励显示状态切换：根据网络数据控制限时奖励按钮是否显示/隐藏
  // enable: 是否显示限时奖励按钮
  public final void setLimitedBonusVisible(boolean enable) {
    // zoomAnim is loaded once and reused by showHomeTask and luckyDrawRunnable, so the same
    // looping animation object may run on several views at once; hiding clears it from
    // headerLayout only.
    if (enable) {
      ((HomeBaseBinding) this.binding).headerLayout.setVisibility(View.VISIBLE);

      // 创建缩放动画：用于吸引用户注意
      if (this.zoomAnim == null) {
        this.zoomAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_shrink);
        this.zoomAnim.setRepeatMode(Animation.REVERSE); // 反向重复动画
        this.zoomAnim.setRepeatCount(Animation.INFINITE); // 无限重复
      }

      ((HomeBaseBinding) this.binding).headerLayout.startAnimation(this.zoomAnim); // 开始缩放动画

    } else {
      ((HomeBaseBinding) this.binding).headerLayout.clearAnimation(); // 清除动画
      ((HomeBaseBinding) this.binding).headerLayout.setVisibility(View.GONE); // 隐藏按钮
    }
  }

  /**
   * Called by QuizActivityObserver with the response's activity list, or with null when the
   * request fails. It stops the spinner started in initData and puts two generated default
   * activities (1 and 2) in place of a null or empty list. It then sorts the list with
   * QuizActivityComparator and appends one AirDropExamFragment per activity, passing the activity
   * under the "data" argument key, before telling the adapter to refresh.
   */
  @Override
  public final void showNotices(List list) {
    ((HomeBaseBinding) this.binding).backIcon.clearAnimation();       // 停止加载动画
    ((HomeBaseBinding) this.binding).backIcon.setVisibility(View.GONE);  // 隐藏加载图标

    // 如果没有数据，创建默认数据
    if (list == null || list.isEmpty()) {
      // A null list is replaced by a new one, while an empty list from the response is filled in
      // place.
      if (list == null) {
        list = new ArrayList();
      }
      list.add(QuizActivity.generateDefault(1));
      list.add(QuizActivity.generateDefault(2));
    }

    ((HomeBaseBinding) this.binding).tabLayout.setVisibility(View.VISIBLE);
    // 使用自定义比较器对活动列表进行排序
    Collections.sort(list, new QuizActivityComparator());
    // 遍历排序后的活动列表，为每个活动创建对应的Fragment并添加到问题Fragment列表中
    for (QuizActivity quizActivity : (List<QuizActivity>) list) {
      ArrayList arrayList = this.quizFragments;
      String str = AirDropExamFragment.TAG;
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", quizActivity);
      Fragment airDropExamFragment = new AirDropExamFragment();
      airDropExamFragment.setArguments(bundle);
      arrayList.add(airDropExamFragment);
    }

    // 通知适配器数据已更新，刷新UI显示
    this.pagerAdapter.notifyDataSetChanged();
  }

  /**
   * Reads user info from the AppComponent session on every call. Without it, all three fields show
   * zero placeholders. Otherwise goldNum goes through ApiService.formatAmount, revivingNum is
   * shown after an "x" (3 becomes x3) and quizGoldNum is shown as is. Runs from initListener and
   * on every WalletChangedEvent.
   */
  public final void refreshWalletInfo() {
    AppComponent session = AppComponent.Holder.INSTANCE;
    // 没有用户信息：显示默认的金额和次数
    if (session.getUserInfo() == null) {
      ((HomeBaseBinding) this.binding).includedBinding.walletText.setText("0.00");  // 钱包余额
      ((HomeBaseBinding) this.binding).withdrawText.setText("x0");                  // 复活次数
      ((HomeBaseBinding) this.binding).countText.setText("0.00");                   // 答题金币
    } else {
      // 有用户信息：显示真实的用户数据
      ((HomeBaseBinding) this.binding).includedBinding.walletText.setText(ApiService.formatAmount(session.getUserInfo().goldNum));
      ((HomeBaseBinding) this.binding).withdrawText.setText(StringUtils.newBuilder("x").append(session.getUserInfo().revivingNum).toString());
      ((HomeBaseBinding) this.binding).countText.setText(StringUtils.newBuilder("").append(session.getUserInfo().quizGoldNum).toString());
    }
  }

  /**
   * Does nothing while barrages is empty; otherwise it clears the container and hands it, with the
   * list, to BarrageManager.start. Called from showRecords and onResume, and needs the spinHelper
   * that initListener creates.
   */
  public final synchronized void renderBarrages() {
    if (this.barrages.isEmpty()) {
      return;
    }
    ((HomeBaseBinding) this.binding).fragmentContainer.removeAllViews();
    BarrageManager barrageManager = this.spinHelper;
    getActivity();
    barrageManager.start(((HomeBaseBinding) this.binding).fragmentContainer, this.barrages);
  }

  /**
   * A failed request returns early, so barrages from an earlier success are kept and shown again
   * on the next onResume; a success replaces the list before rendering.
   */
  @Override
  public final void showRecords(boolean success, List list) {
    if (!success) {
      return;
    }
    this.barrages.clear();
    this.barrages.addAll(list);
    renderBarrages();
  }

  /**
   * Only a successful, non-null response does anything. The task entry is visible only when
   * taskStatus is 1, and its text shows taskAmount. View work is skipped when the fragment is
   * detached or has no binding, but the ad sync below still runs.
   */
  @Override
  public final void showHomeTask(boolean success, GetHomeTaskResp resp) {
    if (success && resp != null) {
      int taskStatus = resp.taskStatus;   // 获取任务状态
      int taskAmount = resp.taskAmount;   // 获取任务奖励金额
      if (isAdded() && this.binding != null) {
        ((HomeBaseBinding) this.binding).contentLayout.setVisibility(taskStatus == 1 ? View.VISIBLE : View.GONE);
        ((HomeBaseBinding) this.binding).footerText.setText(getString(R.string.s_glod_text, Integer.valueOf(taskAmount)));
        // 创建或复用动画（避免重复创建）
        if (this.zoomAnim == null) {
          this.zoomAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_shrink);
          this.zoomAnim.setRepeatMode(Animation.REVERSE);
          this.zoomAnim.setRepeatCount(Animation.INFINITE);
        }
        ((HomeBaseBinding) this.binding).contentLayout.startAnimation(this.zoomAnim);// 开始缩放动画
      }
      // Image ads are handled only when their status is 1 and video ads only when their status is
      // 2. In both cases an empty URL clears the cached file, and a changed generated file name
      // triggers a new download.
      AdPreloader adPreLoadMgr = AdPreloader.instance;
      // 处理广告配置数据：同步服务器下发的广告配置并预加载

      // 处理图片广告配置
      GetHomeTaskResp.AdConfig imageAds = resp.ads;
      if (imageAds != null) {
        GetHomeTaskResp.AdConfig.AdItem imageAd = imageAds.image;

        if (imageAd != null && imageAd.status == 1) {
          OptionInfo imageOptionInfo = new OptionInfo();
          imageOptionInfo.type = imageAd.type;
          imageOptionInfo.unit = imageAd.unit;
          String imageUrl = imageAd.url;
          imageOptionInfo.description = imageUrl;
          imageOptionInfo.label = "";
          imageOptionInfo.value = "";

          // A null or empty image URL means no splash image: the cached one is cleared and nothing
          // is downloaded.
          if (imageUrl == null || imageUrl.length() == 0) {
            Log.e("AdPreLoadMgr", "不需要闪屏页了，需要清空本地数据");
            PromoCache.clearImage();             // 清空本地图片缓存
          } else {
            // 检查缓存是否被清理
            if (!PromoCache.hasImage()) {
              Log.e("AdPreLoadMgr", "用户可能删掉了下载好的图片，手动clean一下");
              PromoCache.clearImage();
            }
            // 生成新图片文件名（根据URL生成的名称+原扩展名）
            String newImageName = o_2.N(imageUrl);

            // The suffix defaults to png and is replaced by the text after the last dot in the
            // URL, so .../splash.jpg gives jpg. The file name is then o_2.N of the URL, a dot and
            // that suffix, and label holds the full path under PromoCache.cacheDir.
            String suffix = "png";
            if (imageUrl.length() != 0) {
              try {
                int lastDotIndex = imageUrl.lastIndexOf(".");
                if (lastDotIndex != -1) {
                  suffix = imageUrl.substring(lastDotIndex + 1, imageUrl.length());
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            // 组合完整文件名并赋值
            newImageName = TextFormatter.join(newImageName, ".", suffix);
            imageOptionInfo.label = TextFormatter.join(PromoCache.cacheDir, "/", newImageName);
            imageOptionInfo.value = newImageName;

            OptionInfo currentImage = PromoCache.currentImage();
            // A missing current image counts as different, so the first configured image is
            // downloaded; only the generated file names are compared, not the file contents.
            boolean sameImage = currentImage != null && newImageName.equals(currentImage.value);

            // 文件名变化时重新下载
            if (sameImage) {
              Log.e("AdPreLoadMgr", "没有新图片，无需重新下载");
            } else {
              Log.e("AdPreLoadMgr", "有新图片，需要重新下载");
              PromoCache.clearImage();

              // The image is downloaded with false as the second argument; the video below uses
              // true.
              adPreLoadMgr.download(imageOptionInfo, false);
            }
          }
        }
      }

      // 处理视频广告配置
      GetHomeTaskResp.AdConfig videoAds = resp.ads;
      if (videoAds != null) {
        GetHomeTaskResp.AdConfig.AdItem videoAd = videoAds.video;
        if (videoAd != null && videoAd.status == 2) {
          OptionInfo videoOptionInfo = new OptionInfo();
          videoOptionInfo.type = videoAd.type;
          videoOptionInfo.unit = videoAd.unit;
          String videoUrl = videoAd.url;
          videoOptionInfo.description = videoUrl;
          videoOptionInfo.label = "";
          videoOptionInfo.value = "";

          if (videoUrl == null || videoUrl.length() == 0) {
            Log.e("AdPreLoadMgr", "不需要app广告视频了，需要清空本地数据");

            PromoCache.clearVideo();
          } else {
            // 检查缓存是否被清理
            if (!PromoCache.hasVideo()) {
              Log.e("AdPreLoadMgr", "用户可能删掉了下载好的视频，手动clean一下");
              PromoCache.clearVideo();
            }
            // 生成视频文件名（根据URL生成的名称+固定.mp4扩展名）
            String newVideoName = o_2.N(videoUrl) + ".mp4";

            // 组合完整路径并赋值
            videoOptionInfo.label = TextFormatter.join(PromoCache.cacheDir, "/", newVideoName);
            // Video names always end in .mp4 whatever the URL ends with, and label is
            // PromoCache.cacheDir, a slash and that name.
            videoOptionInfo.value = newVideoName;

            OptionInfo currentVideo = PromoCache.currentVideo();
            // As with the image, a null current video or a different name clears the old video and
            // downloads the new one.
            boolean sameVideo = currentVideo != null && newVideoName.equals(currentVideo.value);
            if (sameVideo) {
              Log.e("AdPreLoadMgr", "没有新视频，无需重新下载");
            } else {
              Log.e("AdPreLoadMgr", "有新视频，需要重新下载");
              PromoCache.clearVideo();
              adPreLoadMgr.download(videoOptionInfo, true);
            }
          }
        }
      }
    }
  }

  /**
   * Ignored once the fragment is detached. A valid response is kept, and luckyDrawRunnable is
   * posted on bottomLayout to run after 10000 ms; onShouldCancelAutoSpin can remove it before
   * then. Failed or invalid data hides the entry at once.
   */
  @Override
  public final void showLuckyDraw(boolean success, GetLuckyDrawResp resp) {
    if (!isAdded()) {
      return;
    }
    if (success && resp != null && resp.isDataValid()) {
      this.luckyDrawResp = resp;
      // 延迟10秒显示幸运抽奖入口
      ((HomeBaseBinding) this.binding).bottomLayout.postDelayed(this.luckyDrawRunnable, 10000L);
    } else {
      ((HomeBaseBinding) this.binding).bottomLayout.clearAnimation();
      ((HomeBaseBinding) this.binding).bottomLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the bonus button for a failed request, for null or empty items, for an offer whose first
   * item's taskEndTime has passed, or for any exception along the way. taskEndTime is compared
   * with System.currentTimeMillis, so it is in milliseconds. A live offer is stored for the click
   * handler and the button is shown.
   */
  @Override
  public final void showLimitedOffer(boolean success, RespLimitedOffer limitedOffer) {
    // 检查Fragment是否仍附加到Activity
    if (!isAdded()) {
      return;
    }
    try {
      // 多重数据有效性检查
      if (!success || limitedOffer == null || limitedOffer.items == null) {
        setLimitedBonusVisible(false);
      } else if (limitedOffer.items.isEmpty()) {
        setLimitedBonusVisible(false);
      } else {
        this.limitedOffer = limitedOffer;  // 保存限时优惠数据
        // 获取第一个优惠活动的结束时间
        long taskEndTime = limitedOffer.items.get(0).taskEndTime;
        if (taskEndTime >= System.currentTimeMillis()) {
          // 活动还未过期
          ServerTimeSync.syncServerTime(taskEndTime);
          setLimitedBonusVisible(true);        // 显示限时奖励按钮
          boolean skipTips = false;
          // The tip dialog appears at most once, because the flag is set just before it is shown.
          // When the host's checkStep is below 4 or a withdraw alert is showing, the dialog is
          // skipped without setting the flag, so a later response can still show it. The cast to
          // MainActivity throws for any other host, and the catch then hides the button.
          if (KeyValueStore.Holder.instance.readBoolean("alert_limited_bonus1")) {
            return;                                // 已显示过提示，直接返回
          } else if (((MainActivity) getActivity()).checkStep < 4) {
            skipTips = true;                       // 用户完成步骤不足，不显示
          } else if (WithdrawAlertDialog.shown) {
            skipTips = true;                       // 其他弹窗已显示，避免同时弹出
          }
          if (!skipTips) {
            // 标记已显示提示并创建限时奖励提示弹窗
            KeyValueStore.Holder.instance.setFlag("alert_limited_bonus1");
            new LimitedBonusTipsDialog(new ExamSubmitAction(this, 21)).show(getActivity());
          }
        } else {
          setLimitedBonusVisible(false);
        }
      }
    } catch (Exception e) {
      setLimitedBonusVisible(false);
    }
  }

  /**
   * Cases that open a plain screen set context and cls and break to the startActivity call at the
   * end; the others do their own work and return. Ids not listed are ignored.
   */
  @Override
  public final void onClick(View view) {
    Class<?> cls;
    Context context;
    switch (view.getId()) {
      case R.id.camp_go: // 训练营详情页面
        context = getActivity();
        cls = CampInfoActivity.class;
        break;
      case R.id.cl_daily_rewards_container: // 每日奖励页面
        context = getActivity();
        cls = DailyRewardsActivity.class;
        break;
      case R.id.cl_limited_bonus_container: // 限时活动区域
        // Nothing opens until showLimitedOffer has stored an offer.
        if (this.limitedOffer != null) {
          LimitedBonusActivity.startWithOffer(getActivity(), this.limitedOffer);
        }
        return;
      case R.id.invite: // 邀请按钮
        // 上报邀请点击事件
        ApiService.trackEvent(new AnalyticsEvent("invite_click_earnlife"));

        // 显示邀请弹窗
        new InviteDialog("quiz_invite").show(getActivity());
        return;
      case R.id.lucky_draw_container: // 幸运抽奖区域
        // The data is checked again at tap time, since onLuckyDrawSpinChanged can have replaced it
        // after showLuckyDraw stored it.
        if (this.luckyDrawResp != null && this.luckyDrawResp.isDataValid()) {
          LuckyDrawActivity.start(getActivity(), this.luckyDrawResp);
        }
        return;
      case R.id.quiz_next_container: // 下一个活动区域
        // Next always jumps to page index 1 and previous (below) to index 0, so these buttons only
        // move between the first two pages. Nothing happens on an empty pager or when that page is
        // already current.
        if (((HomeBaseBinding) this.binding).pager.getAdapter() != null
            && ((HomeBaseBinding) this.binding).pager.getAdapter().getItemCount() > 0
            && ((HomeBaseBinding) this.binding).pager.getCurrentItem() != 1) {
          ((HomeBaseBinding) this.binding).pager.setCurrentItem(1, true);
        }
        return;
      case R.id.quiz_previous_container: // 上一个活动区域
        if (((HomeBaseBinding) this.binding).pager.getAdapter() != null
            && ((HomeBaseBinding) this.binding).pager.getAdapter().getItemCount() > 0
            && ((HomeBaseBinding) this.binding).pager.getCurrentItem() != 0) {
          ((HomeBaseBinding) this.binding).pager.setCurrentItem(0, true);
        }
        return;
      case R.id.ranking: // 排行榜区域
        context = getActivity();
        cls = RankingActivity.class;
        break;
      case R.id.reward_container: // 奖励区域
        context = getActivity();
        cls = AirdropAwardActivity.class;
        break;
      case R.id.title_wallet: // 标题中的钱包图标
        ((MainActivity) getActivity()).selectWalletTab();
        return;
      default:
        return;
    }
    // 启动对应的Activity
    context.startActivity(new Intent(context, cls));
  }

  /**
   * initData casts this.presenter back to LuckyDrawPresenter, so the presenter returned here must
   * stay of that type.
   */
  @Override
  public final BasePresenter createPresenter() {
    return new LuckyDrawPresenter(this);// 创建并返回Presenter实例
  }

  /**
   * Undoes the page callback and the EventBus registration made in initListener.
   */
  @Override
  public final void onDestroy() {
    // 移除ViewPager2的页面切换监听器
    ((HomeBaseBinding) this.binding).pager.unregisterOnPageChangeCallback(this.pageChangeListener);
    unregisterEventBus();
    super.onDestroy();
  }

  @Override
  public final void initView() {
  }

  /**
   * Disposes each still-active entry in the static RequestRegistry.disposables list, whoever added
   * it, and then empties the list.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // 释放所有未完成的订阅
    for (int i = 0; i < RequestRegistry.disposables.size(); i++) {
      Disposable disposable = (Disposable) RequestRegistry.disposables.get(i);
      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }
    }
    RequestRegistry.disposables.clear();
  }

  /**
   * When the fragment is attached, the tick event is wrapped in DeferredTask(13, this, event) and
   * posted to amountText's message queue instead of being handled inline.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLimitedBonusTick(LimitedBonusCountEvent limitedBonusCountEvent) {
    // 检查Fragment是否已附加到Activity
    if (!isAdded()) {
      return;
    }
    ((HomeBaseBinding) this.binding).amountText.post(new DeferredTask(
        13, this, limitedBonusCountEvent));
  }

  // 处理幸运抽奖数据变化：更新抽奖数据
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLuckyDrawSpinChanged(OnLuckyDrawSpinChanged onLuckyDrawSpinChanged) {
    // Replaces the data only if showLuckyDraw has already stored a response, so events that arrive
    // before that are dropped.
    if (this.luckyDrawResp == null) {
      return;
    }
    this.luckyDrawResp = onLuckyDrawSpinChanged.newData;
  }

  /**
   * Removes the barrage views, drops queued barrages and cancels every pending message on the
   * manager's handler. The barrages list itself is kept, so onResume can render it again.
   */
  @Override
  public final void onPause() {
    super.onPause();
    ((HomeBaseBinding) this.binding).fragmentContainer.removeAllViews();
    BarrageManager barrageManager = this.spinHelper;
    barrageManager.pendingBarrages.clear();
    barrageManager.handler.removeCallbacksAndMessages(null);
  }

  @Override // androidx.fragment.app.Fragment
  public final void onResume() {
    super.onResume();
    renderBarrages();// 渲染滚动消息
    // The guide dialog shows only while the guid_1 flag is unset, and the flag is set before the
    // dialog opens; show_home is tracked on every resume.
    if (!KeyValueStore.Holder.instance.readBoolean("guid_1")) {
      KeyValueStore.Holder.instance.setFlag("guid_1");
      new Guide1Dialog().show(getActivity());
    }
    ApiService.trackEvent(new AnalyticsEvent("show_home"));
  }

  /**
   * Cancels the delayed luckyDrawRunnable posted by showLuckyDraw, so neither the entry nor the
   * auto-open happens for that post; any exception is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShouldCancelAutoSpin(EventShouldCancelAutoSpinSwitch escass) {
    try {
      // 移除尚未执行的幸运抽奖检测任务
      ((HomeBaseBinding) this.binding).bottomLayout.removeCallbacks(this.luckyDrawRunnable);
    } catch (Exception e) {
      // 忽略异常
    }
  }

  // 处理钱包余额变更事件：刷新余额显示
  @Subscribe(threadMode = ThreadMode.MAIN) // 执行在主线程
  public void onWalletChanged(WalletChangedEvent walletChangedEvent) {
    refreshWalletInfo();  // 刷新钱包数据显示
  }

  /**
   * Shows a rotating spinner that showNotices later stops, then starts five independent requests:
   * quiz activities, subtitles, home tasks, limited offer and lucky draw. Each one subscribes on
   * the io scheduler, delivers on the main thread and is bound by the presenter view's
   * bindUntilDestroy. Their responses may arrive in any order.
   */
  @Override
  public final void initData() {

    ((HomeBaseBinding) this.binding).backIcon.setVisibility(View.VISIBLE);

    ((HomeBaseBinding) this.binding).backIcon.startAnimation(AnimationHelper.rotate());// 开始旋转动画
    LuckyDrawPresenter luckyDrawPresenter = (LuckyDrawPresenter) this.presenter;

    // 调用API获取答题活动数据
    Single quizRequest = ApiService.getApi()
            .getQuizActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(((LuckyDrawView) luckyDrawPresenter.view).bindUntilDestroy());
    // Only the quiz and subtitle requests add doOnSubscribe and doFinally hooks, each built from
    // the presenter and a numeric code.
    Single quizSubscribeHook = quizRequest.doOnSubscribe(new DispatchingCallback2(luckyDrawPresenter, 19));
    quizSubscribeHook.doFinally(new DispatchAdapter(luckyDrawPresenter, 18))
            .subscribe(new QuizActivityObserver(luckyDrawPresenter));
    LuckyDrawPresenter luckyDrawPresenter2 = (LuckyDrawPresenter) this.presenter;

    // 调用API获取字幕/公告数据
    Single subtitleRequest = ApiService.getApi().getSubtitle(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(((LuckyDrawView) luckyDrawPresenter2.view).bindUntilDestroy());
    Single subtitleSubscribeHook = subtitleRequest.doOnSubscribe(new ActionFunction(luckyDrawPresenter2, 21));
    subtitleSubscribeHook.doFinally(new ExamSubmitAction(luckyDrawPresenter2, 22))
            .subscribe(new BarrageObserver(luckyDrawPresenter2));
    LuckyDrawPresenter luckyDrawPresenter3 = (LuckyDrawPresenter) this.presenter;

    // 调用API获取首页任务数据（广告配置等）
    ApiService.getApi().getHomeTasks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(((LuckyDrawView) luckyDrawPresenter3.view).bindUntilDestroy()).subscribe(new HomeTaskObserver(luckyDrawPresenter3));
    LuckyDrawPresenter luckyDrawPresenter4 = (LuckyDrawPresenter) this.presenter;

    // 调用API获取限时优惠数据
    ApiService.getApi().getLimitedOffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(((LuckyDrawView) luckyDrawPresenter4.view).bindUntilDestroy()).subscribe(new LimitedOfferObserver(luckyDrawPresenter4));
    LuckyDrawPresenter luckyDrawPresenter5 = (LuckyDrawPresenter) this.presenter;

    // 调用API获取幸运抽奖数据
    ApiService.getApi().getLuckyDraw().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(((LuckyDrawView) luckyDrawPresenter5.view).bindUntilDestroy()).subscribe(new LuckyDrawObserver(luckyDrawPresenter5));
  }

  /**
   * Makes this fragment the click handler for the entry views, wires the pager, registers for
   * EventBus, prepares the arrow animations, fills the wallet and creates the barrage manager. All
   * of this has to happen before initData's responses are handled.
   */
  @Override
  public final void initListener() {
    ((HomeBaseBinding) this.binding).includedBinding.walletLayout.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).withdrawLayout.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).inviteLayout.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).tipText.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).subtitleText.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).titleText.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).bannerContainer.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).adContainer.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).contentLayout.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).headerLayout.setOnClickListener(this);
    ((HomeBaseBinding) this.binding).bottomLayout.setOnClickListener(this);

    // 初始化答题Fragment列表和适配器
    this.quizFragments = new ArrayList();
    // showNotices later appends to quizFragments and calls notifyDataSetChanged on this adapter;
    // the pager keeps two offscreen pages on each side.
    this.pagerAdapter = new QuestionPagerAdapter(this, this.quizFragments);
    ((HomeBaseBinding) this.binding).pager.setAdapter(this.pagerAdapter);
    ((HomeBaseBinding) this.binding).pager.registerOnPageChangeCallback(this.pageChangeListener);
    ((HomeBaseBinding) this.binding).pager.setOffscreenPageLimit(2);

    // 注册EventBus事件总线：用于接收各种业务事件通知
    registerEventBus();
    // 创建箭头动画
    this.leftArrowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.guid_left); // 左箭头动画
    this.leftArrowAnim.setRepeatMode(Animation.RESTART);
    this.leftArrowAnim.setRepeatCount(Animation.INFINITE);

    // Both arrows load the guid_left animation and restart it endlessly. Only the right arrow
    // starts now, matching the state pageChangeListener sets for page 0.
    this.rightArrowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.guid_left); // 右箭头动画
    this.rightArrowAnim.setRepeatMode(Animation.RESTART);
    this.rightArrowAnim.setRepeatCount(Animation.INFINITE);
    ((HomeBaseBinding) this.binding).searchIcon.startAnimation(this.rightArrowAnim);

    // 初始化钱包数据显示
    refreshWalletInfo();

    // 初始化滚动消息管理器
    this.spinHelper = new BarrageManager();
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_main_airdrop;
  }

  public static final int DEFAULT_POSITION = 0;

  // Where a limited-bonus task tap came from, for tracking: the tip dialog.
  public static final String TASK_SOURCE_DIALOG = "dialog";

  // === Member Variables: Animation Objects ===

  public Animation leftArrowAnim;    // 左箭头动画
  public Animation rightArrowAnim;   // 右箭头动画
  /**
   * Loaded lazily by whichever of setLimitedBonusVisible, showHomeTask or luckyDrawRunnable runs
   * first, then shared by all three.
   */
  public Animation zoomAnim;         // 缩放动画（用于吸引注意力）

  // === Member Variables: Fragment Manager ===

  public QuestionPagerAdapter pagerAdapter;  // 分页器适配器
  /**
   * Replaced by a new list in initListener; holds the exam fragments the pager shows.
   */
  public ArrayList quizFragments = new ArrayList();  // 问题页面片段列表

  /**
   * Set only for a non-expired offer with items; read when the bonus area is tapped.
   */
  public RespLimitedOffer limitedOffer;

  /**
   * Set by showLuckyDraw for valid data and replaced by spin-change events; read by the delayed
   * runnable and by the click handler.
   */
  public GetLuckyDrawResp luckyDrawResp;

  /**
   * Null until initListener creates it, so renderBarrages must not run before then.
   */
  public BarrageManager spinHelper;

  /**
   * The last successful barrage list, kept across pause and resume.
   */
  public ArrayList barrages = new ArrayList();

  // 页面切换监听器：监听底部分页容器的切换事件
  public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {

    // Page 1 enables the left arrow image (closeIcon) and page 0 the right one (searchIcon); at
    // any other position both images show as disabled. Position 0 animates the right arrow, and
    // any other position animates the left one.
    @Override
    public final void onPageSelected(int position) {
      super.onPageSelected(position);

      // 更新左右箭头的视觉状态
      ((HomeBaseBinding) AirdropHomeFragment.this.binding).closeIcon.setImageResource(position == 1
              ? R.drawable.icon_slide_left_enabled : R.drawable.icon_slide_left_disabled);

      ((HomeBaseBinding) AirdropHomeFragment.this.binding).searchIcon.setImageResource(position == 0
              ? R.drawable.icon_slide_right_enabled : R.drawable.icon_slide_right_disabled);

      // 设置箭头动画：根据当前页面显示不同方向的箭头动画
      if (position == 0) {
        ((HomeBaseBinding) AirdropHomeFragment.this.binding).closeIcon.clearAnimation();
        ((HomeBaseBinding) AirdropHomeFragment.this.binding).searchIcon.startAnimation(rightArrowAnim); // 右箭头动画
      } else {
        ((HomeBaseBinding) AirdropHomeFragment.this.binding).searchIcon.clearAnimation();
        ((HomeBaseBinding) AirdropHomeFragment.this.binding).closeIcon.startAnimation(leftArrowAnim); // 左箭头动画
      }
    }
  };

  // 幸运抽奖检测任务：显示幸运抽奖入口，条件允许时自动打开抽奖页
  public Runnable luckyDrawRunnable = () -> {
    // Runs 10000 ms after a valid showLuckyDraw unless cancelled. It stops when the fragment is
    // detached or the user is logged out; otherwise it shows and animates the entry.
    if (!isAdded()) {
      return;
    }
    // 检查用户是否已登录
    if (!AppComponent.Holder.INSTANCE.isLoggedIn()) {
      return;
    }
    // 显示幸运抽奖入口
    ((HomeBaseBinding) this.binding).bottomLayout.setVisibility(View.VISIBLE);

    // 创建入口提示动画
    if (this.zoomAnim == null) {
      this.zoomAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_shrink);
      this.zoomAnim.setRepeatMode(Animation.REVERSE);
      this.zoomAnim.setRepeatCount(Animation.INFINITE);
    }
    ((HomeBaseBinding) this.binding).bottomLayout.startAnimation(this.zoomAnim); // 开始动画

    // 检查是否应该自动打开幸运抽奖页
    if (!KeyValueStore.Holder.instance.readBoolean("alert_lucky_draw")) {
      // The lucky draw page opens by itself at most once. It needs the alert_lucky_draw flag to be
      // unset, no withdraw alert showing, AdManager's peoShowing false, neither CampExamStore flag
      // set, and valid data. When anything blocks it, the flag stays unset, so a later run can try
      // again.
      if (!WithdrawAlertDialog.shown) {
        if (!CampExamStore.shouldBlockLuckyDrawAutoSwitch) {
          if (!AdManager.Holder.INSTANCE.peoShowing) {
            if (!CampExamStore.rewardAdRequested) {
              if (this.luckyDrawResp.isDataValid()) {  // 检查幸运抽奖数据是否有效
                // 标记已显示并启动幸运抽奖页面
                KeyValueStore.Holder.instance.setFlag("alert_lucky_draw");
                LuckyDrawActivity.start(getActivity(), this.luckyDrawResp);
              }
            }
          }
        }
      }
    }
  };
}
