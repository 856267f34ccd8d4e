/*
 * Runs the exchange activation campaign screen. It links an exchange account by phone or email
 * plus a UID, shows the withdrawable balance and withdraw state, and lists trade tasks and
 * tutorial videos. initListener starts the activity-data load and quietly prefetches withdraw
 * amounts. Results come back through the ExActivationView callbacks, which update the shared
 * activationInfo and withdrawAmounts fields and the views. Linking goes from onClick through
 * submitActivation to onUidChecked, and on success that calls initListener again to reload the
 * whole screen. A successful withdraw updates the balance in place and posts an
 * ExActivationActivityChangedEvent carrying the changed info.
 */
package com.taltevex.taltevex.mvp.wallet.activation;

import text.StringUtils;
import text.TextFormatter;

import api.RequestBodies;

import api.ApiService;

import animation.AnimationHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.taltevex.android.R;
import com.taltevex.taltevex.event.ExActivationActivityChangedEvent;
import com.taltevex.taltevex.model.ExActivationTask;
import com.taltevex.taltevex.model.ExActivationTaskItem;
import com.taltevex.taltevex.model.ExActivationTutorialLink;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdraw;
import com.taltevex.taltevex.model.http.resp.RespExActivationWithdrawAmounts;
import com.taltevex.taltevex.model.http.resp.RespGetExActivation;
import com.taltevex.taltevex.mvp.common.country.PickCountryActivity;
import com.taltevex.taltevex.mvp.wallet.activation.record.ExActivationRecordActivity;
import com.taltevex.taltevex.mvp.web.WebViewActivity;

import app.base.BaseActivity;

import logging.Logger2;

import ge.ExActivationPresenter;
import ge.ExActivationView;
import ge.LoadErrorAction;
import ge.LoadSubscriber;
import ge.SubmitSubscriber;
import ge.TutorialVideoListener;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.AppUtils;

import app.withdraw.listener.RadioCheckedListener;

import store.CampExamStore;

import app.promo.ShareHelper;


import app.tasks.DispatchingCallback;

import app.databinding.ExActivationBinding;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;

import withdraw.ExchangeWithdrawDialog;

import zd.WithdrawDialogCallback;

/**
 * 交易所激活赚 U
 */
public class ExActivationActivity extends BaseActivity<ExActivationBinding, ExActivationPresenter>
    implements ExActivationView, View.OnClickListener {

  public static final int DEFAULT_TAB = 0;

  /**
   * Null until it comes from the intent extra in initView or from a successful load. A failed load
   * keeps the previous value, and several click paths return early while it is null.
   */
  public RespGetExActivation activationInfo;
  public LayoutInflater layoutInflater;
  /**
   * Cached after any successful fetch. While it is null, the withdraw button fetches before
   * opening the dialog.
   */
  public RespExActivationWithdrawAmounts withdrawAmounts;
  /**
   * -1 means not chosen yet. initData derives a code from the locale, and a country picker result
   * in onActivityResult overwrites it.
   */
  public int countryCode = -1;

  /**
   * The extra is optional. Without it, the screen has nothing to show until the network load
   * finishes.
   */
  public static void start(FragmentActivity activity, RespGetExActivation extra) {
    Intent intent = new Intent(activity, ExActivationActivity.class);
    if (extra != null) {
      intent.putExtra("data", extra);
    }
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_exchange_activation;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The flag is a static field, so it outlives this activity instance; nothing in this class
    // resets it.
    CampExamStore.shouldBlockLuckyDrawAutoSwitch = true;
  }

  @Override
  public void initData() {
    binding.closeButton.setOnClickListener(this);
    binding.howToFindButton.setOnClickListener(this);
    binding.balanceCard.setOnClickListener(this);
    binding.withdrawButton.setOnClickListener(this);
    binding.tradeNowButton.setOnClickListener(this);
    binding.taskRulesButton.setOnClickListener(this);
    binding.taskGoButton.setOnClickListener(this);
    binding.registerButton.setOnClickListener(this);
    binding.registerPanel.setOnClickListener(this);
    binding.rewardsRulesButton.setOnClickListener(this);
    binding.phonePrefixLayout.setOnClickListener(this);
    binding.linkNowButton.setOnClickListener(this);
    binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
    ((RadioButton) binding.radioGroup.getChildAt(0)).setChecked(true);

    // Locale region to dialing code: "US" gives 1 and "DE" gives 49. getCountryCodeForRegion
    // returns 0 for an unknown region, which falls back to 1, and any exception also falls back to
    // 1.
    if (countryCode == -1) {
      try {
        String country = Locale.getDefault().getCountry();
        Logger2.log(TAG, "country " + country);
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
        int code = phoneUtil.getCountryCodeForRegion(country);
        Logger2.log(TAG, "countryCode " + code);
        countryCode = code == 0 ? 1 : code;
      } catch (Exception ex) {
        countryCode = 1;
      }
    }
    // Shows the code with a plus sign, for example "+49".
    TextFormatter.setAppendedText(StringUtils.newBuilder("+"), countryCode,
        binding.countryCodeText);
  }

  @Override
  public void initView() {
    // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
    getWindow().setLayout(-1, -1);
    if (getIntent() != null) {
      if (getIntent().hasExtra("data")) {
        activationInfo = (RespGetExActivation) getIntent().getSerializableExtra("data");
      }
    }
  }

  @Override
  public void initListener() {
    // The spinner keeps running until showActivationInfo clears it, on success or failure.
    binding.loadingView.setVisibility(View.VISIBLE);
    binding.loadingView.startAnimation(AnimationHelper.rotate());
    ExActivationPresenter presenter = this.presenter;
    // The network call runs on the io scheduler, delivers on the main thread and is composed with
    // the view's bindToLifecycle transformer.
    Single request = ApiService.getApi().getTradeActivity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(((ExActivationView) presenter.view).bindToLifecycle());
    DispatchingCallback successAction = new DispatchingCallback(presenter, 24);
    // doOnSubscribe runs its action when the subscription starts, doFinally runs LoadErrorAction
    // after success, error or disposal, and LoadSubscriber receives the result.
    Single successSingle = request.doOnSubscribe(successAction);
    LoadErrorAction errorAction = new LoadErrorAction(presenter);
    successSingle.doFinally(errorAction).subscribe(new LoadSubscriber(presenter));
    // open=false makes this a silent prefetch: a failure shows no message and a success only
    // caches the amounts.
    this.presenter.fetchWithdrawAmounts(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results that carry data are handled; request 1001 is treated as the country
    // picker's answer.
    if (resultCode == RESULT_OK) {
      if (data == null) {
        return;
      }
      if (requestCode == 1001) {
        // If the picker returns no value, the code falls back to 1.
        countryCode = data.getIntExtra(Intent.EXTRA_RETURN_RESULT, 1);
        TextFormatter.setAppendedText(StringUtils.newBuilder("+"), countryCode,
            binding.countryCodeText);
      }
    }
  }

  @Override
  public void onWithdrawResult(boolean success, String errorMsg, RespExActivationWithdraw result) {
    DialogManager.dismissCurrent();
    if (!success) {
      showMessage(errorMsg);
    } else {
      showGreenToast(getString(R.string.s_withdraw_success_tips));
      // On success the balance comes from the response and orderStatus becomes 2. Because the
      // button is enabled only for orderStatus 1, it turns disabled and shows the in-review text.
      activationInfo.remain = result.remain;
      activationInfo.orderStatus = 2;
      //发送更新通知
      EventBus.getDefault().post(new ExActivationActivityChangedEvent(activationInfo));
      binding.balanceText.setText(ApiService.formatAmount(activationInfo.remain));
      binding.withdrawButton.setEnabled(activationInfo.orderStatus == 1);
      binding.withdrawButton.setText(
          getString(activationInfo.orderStatus == 1 ? R.string.s_withdraw_now :
              R.string.s_in_review));
    }
  }

  @Override
  public void showActivationInfo(boolean success, RespGetExActivation data) {
    binding.loadingView.clearAnimation();
    binding.loadingView.setVisibility(View.GONE);

    // A failed load keeps any earlier info, for example from the intent, so the screen still
    // renders. Only when there is none does it show an error and close.
    if (success) {
      activationInfo = data;
    }
    if (activationInfo == null) {
      // 说明请求也错误
      showMessage(getString(R.string.s_dialog_error));
      finish();
      return;
    }
    // 判断是否有uid
    if (activationInfo.hasUid == 1) {
      binding.withdrawPanel.setVisibility(View.VISIBLE);
      binding.registerEntry.setVisibility(View.GONE);

      binding.balanceCard.setVisibility(View.VISIBLE);
      binding.balanceText.setText(ApiService.formatAmount(activationInfo.remain));
      // The withdraw button is enabled only when orderStatus is 1; any other value shows the
      // in-review label.
      binding.withdrawButton.setEnabled(activationInfo.orderStatus == 1);
      binding.withdrawButton.setText(
          getString(activationInfo.orderStatus == 1 ? R.string.s_withdraw_now :
              R.string.s_in_review));
    } else {
      binding.withdrawPanel.setVisibility(View.GONE);
      binding.registerEntry.setVisibility(View.VISIBLE);

      binding.balanceCard.setVisibility(View.GONE);
    }

    // 任务列表
    ExActivationTask offers = activationInfo.offers;
    // When offers are missing or expired, this block is skipped, and taskSection's visibility and
    // any rows already in taskItemsContainer stay as they were.
    if (offers != null && !offers.isExpired()) {
      binding.taskSection.setVisibility(View.VISIBLE);

      // Times are treated as epoch milliseconds and formatted as month/day in the default locale.
      // A range from March 5 to March 31 reads "03/05-03/31".
      String startStr =
          new SimpleDateFormat("MM/dd").format(new Date(activationInfo.offers.startTime));
      String endStr =
          new SimpleDateFormat("MM/dd").format(new Date(activationInfo.offers.endTime));
      binding.dateRangeText.setText(startStr + "-" + endStr);

      List<ExActivationTaskItem> taskList = activationInfo.offers.items;
      if (taskList != null && !taskList.isEmpty()) {
        List<ExActivationTaskItem> items = activationInfo.offers.items;
        // Clearing first stops a reload, such as the one after onUidChecked, from duplicating
        // rows.
        binding.taskItemsContainer.removeAllViews();
        int len = items.size();
        for (int i = 0; i < len; i++) {

          // One inflater is created lazily and reused for both the task list and the tutorial
          // list.
          if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(ExActivationActivity.this);
          }
          // The row is inflated with no parent; its layout params are supplied when it is added
          // below.
          View taskItem = layoutInflater.inflate(R.layout.item_activation_tasks, null);
          ExActivationTaskItem taskData = items.get(i);

          TextView labelText = taskItem.findViewById(R.id.label);
          TextView amountText = taskItem.findViewById(R.id.amount);
          ImageView coin1 = taskItem.findViewById(R.id.amount_coin);
          ImageView coin2 = taskItem.findViewById(R.id.finished_coin);
          ImageView rightIcon = taskItem.findViewById(R.id.extra_icon);

          labelText.setText(
              getString(R.string.s_activation_task_label_fmt, taskData.tradeRequirement + ""));

          // Status 1 means done and shows only the finished coin. Any other status shows the
          // reward amount, its coin and the extra icon.
          if (taskData.status == 1) {
            // 完成
            amountText.setVisibility(View.GONE);
            coin1.setVisibility(View.GONE);

            coin2.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
          } else {
            coin2.setVisibility(View.GONE);

            amountText.setVisibility(View.VISIBLE);
            // stripTrailingZeros plus toPlainString drops zero decimals without scientific
            // notation: 5.00 shows "+5", 0.50 shows "+0.5", and 10.00, which strips to 1E+1, shows
            // "+10".
            amountText.setText("+" + taskData.rewardNum.stripTrailingZeros().toPlainString());
            coin1.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
          }

          LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
          // Each row gets a 16dp top margin, and only the last row adds a 20dp bottom margin.
          layoutParams.topMargin = AppUtils.dpToPx(16.0F);
          if (i == len - 1) {
            layoutParams.bottomMargin = AppUtils.dpToPx(20.0F);
          }
          binding.taskItemsContainer.addView(taskItem, layoutParams);
        }
      }
    }

    //教程
    List<ExActivationTutorialLink> tutorialList = activationInfo.tutorialLinks;
    if (tutorialList != null && !tutorialList.isEmpty()) {
      binding.tutorialSection.setVisibility(View.VISIBLE);
      List<ExActivationTutorialLink> items = activationInfo.tutorialLinks;
      // Cleared before re-adding, as with the task rows, so a reload does not duplicate tutorials.
      binding.tutorialContainer.removeAllViews();
      int len = items.size();
      for (int i = 0; i < len; i++) {
        if (layoutInflater == null) {
          layoutInflater = LayoutInflater.from(ExActivationActivity.this);
        }
        View tutorialItem =
            layoutInflater.inflate(R.layout.item_exchange_activation_tutorial, null);
        ExActivationTutorialLink tutorialData = items.get(i);
        YouTubePlayerView youTubePlayerView =
            tutorialItem.findViewById(R.id.youtube_player_view);
        // Registering each player as a lifecycle observer lets the player view follow the
        // activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        TutorialVideoListener listener = new TutorialVideoListener(tutorialData);
        youTubePlayerView.addYouTubePlayerListener(listener);
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppUtils.dpToPx(10.0F);
        if (i == len - 1) {
          layoutParams.bottomMargin = AppUtils.dpToPx(16.0F);
        }
        binding.tutorialContainer.addView(tutorialItem, layoutParams);
      }
    } else {
      binding.tutorialSection.setVisibility(View.GONE);
    }

    // This counts added views, not data. If neither container has children, for example no
    // tutorials and a container never filled, the empty view shows.
    if (binding.tutorialContainer.getChildCount() == 0
        && binding.taskItemsContainer.getChildCount() == 0) {
      binding.emptyView.setVisibility(View.VISIBLE);
    } else {
      binding.emptyView.setVisibility(View.GONE);
    }

    // The content becomes visible only here, after every section has been decided.
    binding.contentView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onWithdrawAmounts(boolean open, boolean success, String errorMsg,
                                RespExActivationWithdrawAmounts data) {
    DialogManager.dismissCurrent();
    // open is true when the user tapped withdraw; the silent prefetch never shows an error.
    if (!success) {
      if (open) {
        showMessage(errorMsg);
      }
      return;
    } else {
      // A successful result is cached even when no dialog opens, so a later withdraw tap can skip
      // the fetch.
      this.withdrawAmounts = data;
    }
    if (open) {
      ExchangeWithdrawDialog dialog =
          new ExchangeWithdrawDialog(ExActivationActivity.this, activationInfo.remain, data,
              new WithdrawDialogCallback(this, 3));
      dialog.show(ExActivationActivity.this);
    }
  }

  @Override
  public void onUidChecked(boolean success, String message) {
    DialogManager.dismissCurrent();
    // On failure only a message shows and the form stays as entered.
    if (!success) {
      // 提示错误
      showMessage(message);
      return;
    }
    // 验证成功 重新加载刷新UI
    initListener();
  }

  public void submitActivation(String contact, String country, String uid) {
    // The blocking dialog stays until a result callback calls DialogManager.dismissCurrent.
    DialogManager.showDialogWithDefaults();
    ExActivationPresenter presenter = this.presenter;
    // For an email contact, country is passed as an empty string.
    Single request = ApiService.getApi()
        .submitTrade(RequestBodies.loginBody(country, contact, uid))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(((ExActivationView) presenter.view).bindToLifecycle());
    DispatchingCallback successAction = new DispatchingCallback(presenter, 24);
    Single successSingle = request.doOnSubscribe(successAction);
    LoadErrorAction errorAction = new LoadErrorAction(presenter);
    successSingle.doFinally(errorAction).subscribe(new SubmitSubscriber(presenter));
  }

  public void openExchange(boolean post) {
    // 跳转到交易所
    if (!TextUtils.isEmpty(activationInfo.exchangeDeepLink)) {
      WebViewActivity.start(ExActivationActivity.this, activationInfo.exchangeDeepLink);
    }
    // post=true comes from the register button: after opening the exchange, the register panel is
    // swapped for the account-link form.
    if (post) {
      binding.registerPanel.setVisibility(View.GONE);
      binding.linkPanel.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public ExActivationPresenter createPresenter() {
    return new ExActivationPresenter(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.close) {
      finish();
    } else if (id == R.id.trade_now) {
      // trade_now and task_go share this logic. A linked account opens tradeUrl through
      // tryOpenUri; an unlinked one opens the exchange link without switching panels.
      if (activationInfo == null) {
        return;
      }
      if (activationInfo.hasUid == 1) {
        if (TextUtils.isEmpty(activationInfo.tradeUrl)) {
          return;
        }
        // 打开交易所的app
        ShareHelper.tryOpenUri(ExActivationActivity.this, activationInfo.tradeUrl);
      } else {
        openExchange(false);
      }
    } else if (id == R.id.how_to_find) {
      if (!TextUtils.isEmpty(activationInfo.uidHelpLink)) {
        WebViewActivity.start(ExActivationActivity.this, activationInfo.uidHelpLink);
      }
    } else if (id == R.id.rewards_record) {
      startActivity(new Intent(ExActivationActivity.this, ExActivationRecordActivity.class));
    } else if (id == R.id.task_rules) {
      startActivity(new Intent(ExActivationActivity.this, ExActivationTaskRulesActivity.class));
    } else if (id == R.id.task_go) {
      if (activationInfo == null) {
        return;
      }
      if (activationInfo.hasUid == 1) {
        if (TextUtils.isEmpty(activationInfo.tradeUrl)) {
          return;
        }
        // 打开交易所的app
        ShareHelper.tryOpenUri(ExActivationActivity.this, activationInfo.tradeUrl);
      } else {
        openExchange(false);
      }
    } else if (id == R.id.rewards_rules) {
      startActivity(
          new Intent(ExActivationActivity.this, ExActivationRewardRulesActivity.class));
    } else if (id == R.id.pick_code_container) {
      PickCountryActivity.start(this, "");
    } else if (id == R.id.link_now) {
      // Checks run in this order: a radio button is selected, both fields are non-empty, the UID
      // is valid, then the phone or email format. The first failure shows its message and stops.
      int checkedId = binding.radioGroup.getCheckedRadioButtonId();
      if (checkedId == -1) {
        return;
      }
      String contact = binding.accountInput.getText().toString().trim();
      String uid = binding.uidInput.getText().toString().trim();
      if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(uid)) {
        showMessage(getString(R.string.s_activation_input_empty_tips));
        return;
      }
      if (!ApiService.isValidUid(uid)) {
        showMessage(getString(R.string.s_activation_input_uid_invalid));
        return;
      }
      // 手机/邮箱
      if (checkedId == R.id.radio_phone) {
        // 先判断手机号码是否有效
        final boolean isValidPhoneNumber =
            ApiService.isValidPhone(this, countryCode, contact);
        if (TextUtils.isEmpty(contact) || !isValidPhoneNumber) {
          showMessage(getString(R.string.s_okx_bad_phone_format));
          return;
        }
        // The code is sent as digits without the plus sign, for example 49 becomes "49".
        String country = StringUtils.concat(new StringBuilder(), countryCode, "");
        submitActivation(contact, country, uid);
      } else {
        if (TextUtils.isEmpty(contact) || !contact.matches(
            "[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")) {
          showMessage(getString(R.string.s_okx_bad_email_format));
          return;
        }
        submitActivation(contact, "", uid);
      }
    } else if (id == R.id.register_button) {
      if (activationInfo == null) {
        return;
      }
      openExchange(true);
    } else if (id == R.id.register_already_have) {

      binding.registerPanel.setVisibility(View.GONE);
      binding.linkPanel.setVisibility(View.VISIBLE);
    } else if (id == R.id.withdraw) {
      // Without cached amounts, the dialog opens later in onWithdrawAmounts with open=true; with
      // cached amounts, it opens at once.
      if (withdrawAmounts == null) {
        // 请求金额接口，成功后弹框
        DialogManager.showDialogWithDefaults();
        presenter.fetchWithdrawAmounts(true);
      } else {
        ExchangeWithdrawDialog dialog =
            new ExchangeWithdrawDialog(ExActivationActivity.this, activationInfo.remain,
                withdrawAmounts, new WithdrawDialogCallback(this, 3));
        dialog.show(ExActivationActivity.this);
      }
    }
  }
}
