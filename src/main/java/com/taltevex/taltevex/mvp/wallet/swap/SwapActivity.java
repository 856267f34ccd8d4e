/*
 * Screen that converts the wallet's gold balance into USDT or BUSD and lists Web3 exchanges the
 * user can register with or bind for withdrawal. Setup fires three requests through the
 * ExchangePresenter (token rate, exchange list, lucky draw), and their results come back through
 * the ExchangeView callbacks, which update the layout. The fields tokenRate, wallet, countryCode
 * and exchanges are shared between those callbacks, the click handlers and the text watcher. The
 * two boolean flags carry the notification prompt across an activity result, a reload of the
 * exchange list and a later onResume.
 */
package com.taltevex.taltevex.mvp.wallet.swap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import account.session.AppComponent;

import api.ApiService;

import app.base.BaseActivity;
import app.base.BasePresenter;

import store.CampExamStore;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.taltevex.android.R;
import com.taltevex.foundation.network.common.BaseResponse;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.WalletChangedEvent;
import com.taltevex.taltevex.model.Wallet;
import com.taltevex.taltevex.model.Web3Exchange;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;
import com.taltevex.taltevex.model.http.resp.GetLuckyDrawResp;
import com.taltevex.taltevex.model.http.resp.GetWeb3ExchangesResp;
import com.taltevex.taltevex.model.http.resp.TokenRateResp;
import com.taltevex.taltevex.mvp.luckydraw.LuckyDrawActivity;

import app.databinding.EditFormBinding;

import app.dialog.DialogManager;
import app.dialog.GuideSwapDialog;
import dialog.ShowDialogTask;
import app.dialog.WithdrawNotificationDialog;

import ke.BingxBindInfoHolder;
import ke.ClickDispatcher;
import ke.ContactTypeChangeListener;
import ke.ExchangeLoadAction;
import ke.ExchangePresenter;
import ke.ExchangeView;
import ke.LuckyDrawObserver;
import ke.OrderStatusClickListener;
import ke.PhoneEmailSubmitListener;
import ke.PickCountryClickListener;
import ke.TokenRateObserver;
import ke.TutorialClickListener;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import logging.Logger2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import storage.kv.KeyValueStore;

import tracking.NotificationReportObserver;
import app.promo.TrackingApi;

import util.AppUtils;
import util.ImageLoader;
import util.JsonUtils;

public class SwapActivity extends BaseActivity<EditFormBinding, BasePresenter> implements ExchangeView, View.OnClickListener {
    /**
     * Stays -1 until the user picks a country. While it is -1, bindExchangeItem derives a code
     * from a stored BingX bind record or the locale.
     */
    public int countryCode = -1;
    /**
     * Comes from the "rate" intent extra or a successful onTokenRateLoaded. While it is null, both
     * rateWatcher and the max button skip the conversion.
     */
    public TokenRateResp tokenRate;
    /**
     * Re-read from AppComponent in initData and on each WalletChangedEvent. After a successful
     * swap, onGoldNumSaved lowers its goldNum locally.
     */
    public Wallet wallet;
    /**
     * Decimal places for every gold/stablecoin amount, always truncated with RoundingMode.DOWN.
     * For example, 1 divided by 3 gives 0.33333333.
     */
    public int scale = 8;

    /**
     * Set when request 1003 returns OK. onExchangesLoaded clears it only after it has shown the
     * notification dialog, so it stays set while notifications are already on.
     */
    public boolean pendingBindPrompt = false;

    /**
     * Set once the notification dialog has been shown. onResume claims the reward and clears it as
     * soon as notifications are found enabled.
     */
    public boolean awaitingBindCheck = false;

    /**
     * Holds the last non-empty list from onExchangesLoaded. Card rebinding after a country pick is
     * skipped while it is null or empty.
     */
    public List<Web3Exchange> exchanges;

    /**
     * The rate travels as a Serializable extra so the label can show before the network answers.
     * It is left out when null, and initView checks hasExtra for that case.
     */
    public static void start(FragmentActivity context, TokenRateResp tokenRateResp) {
        Intent intent = new Intent(context, SwapActivity.class);
        if (tokenRateResp != null) {
            intent.putExtra("rate", tokenRateResp);
        }
        context.startActivity(intent);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_swap;
    }

    @Override
    public final void initView() {
        if (getIntent() != null && getIntent().hasExtra("rate")) {
            tokenRate = (TokenRateResp) getIntent().getSerializableExtra("rate");
        }
    }

    @Override
    public final void initListener() {
        if (tokenRate != null) {
            // Shows the rate from the extra right away. onTokenRateLoaded overwrites it when the
            // request finishes.
            binding.textView1.setText(getString(R.string.s_direct_swap_rate_label, tokenRate.goldUsdtRate));
        }

        // onExchangesLoaded is the callback that dismisses the current dialog.
        DialogManager.showDialogWithDefaults();

        // Request the current token rate
        ExchangePresenter ratePresenter = (ExchangePresenter) presenter;
        // The request runs on the io scheduler and is observed on the main thread. It is bound to
        // the view's lifecycle so no result is delivered after the screen is gone.
        Single<BaseResponse<TokenRateResp>> rateRequest = ApiService.getApi().getTokenRate();
        Scheduler ioScheduler = Schedulers.io();
        Single boundRequest = rateRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .compose(((ExchangeView) ratePresenter.view).bindToLifecycle());
        ExchangeLoadAction onSubscribe = new ExchangeLoadAction(ratePresenter);
        // ExchangeLoadAction instances are attached at subscribe time and in doFinally, and
        // TokenRateObserver receives the response. All three are built over the same presenter.
        Single hookedRequest = boundRequest.doOnSubscribe(onSubscribe);
        ExchangeLoadAction onFinish = new ExchangeLoadAction(ratePresenter);
        hookedRequest.doFinally(onFinish).subscribe(new TokenRateObserver(ratePresenter));

        ((ExchangePresenter) presenter).loadExchanges();
        TrackingApi.refreshWallet();

        ExchangePresenter luckyDrawPresenter = (ExchangePresenter) presenter;
        // Reuses the io scheduler from the rate request. The response goes to LuckyDrawObserver on
        // the main thread.
        ApiService.getApi().getLuckyDraw().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                .compose(((ExchangeView) luckyDrawPresenter.view).bindToLifecycle())
                .subscribe(new LuckyDrawObserver(luckyDrawPresenter));
    }

    @Override
    public final void initData() {

        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setTitle(getString(R.string.s_swap_transfer));

        // Left click closes the screen; the right slot does nothing.
        binding.titleView.setListener(new TitleView.OnTitleClickListener() {
            @Override
            public final void onLeftClick() {
                SwapActivity.this.finish();
            }

            @Override
            public final void onRightClick() {
            }
        });

        // onClick acts only on views whose id is max or swap.
        binding.label2.setOnClickListener(this);
        binding.label4.setOnClickListener(this);


        // An ImageSpan draws its drawable at the drawable's bounds, so the icon is sized here to a
        // 20dp square; without bounds it would not show.
        Drawable drawable = getDrawable(R.drawable.icon_title_coin);
        int size = AppUtils.dpToPx(this, 20f);
        drawable.setBounds(0, 0, size, size);

        String label = getString(R.string.s_swap_step1_label);
        // "[:gold]" is seven characters long, which is why the span ends at indexOfGold + 7. If
        // the placeholder is missing, the label is shown unchanged.
        int indexOfGold = label.indexOf("[:gold]");
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(label);
        if (indexOfGold != -1) {
            ImageSpan iconSpan = new ImageSpan(drawable);
            spannableBuilder.setSpan(iconSpan, indexOfGold, indexOfGold + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.label3.setText(spannableBuilder);

        wallet = AppComponent.Holder.INSTANCE.getWallet();
        refreshBalances();
        binding.secondInput.addTextChangedListener(rateWatcher);

        // Needed for onWalletChangedEvent to receive events; onDestroy unregisters.
        registerEventBus();

        KeyValueStore instance = KeyValueStore.Holder.instance;
        // The flag is stored before the guide dialog is shown, so the guide appears only on the
        // first visit.
        if (!instance.readBoolean("guid_swap")) {
            instance.setFlag("guid_swap");
            GuideSwapDialog dialog = new GuideSwapDialog();
            dialog.show(this);
        }


    }

    @Override
    public final BasePresenter createPresenter() {
        // Every presenter call in this class casts back to ExchangePresenter, so this must stay
        // that type.
        return new ExchangePresenter(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Only runs after the notification dialog was shown. If notifications are still off, the
        // flag stays set and the next resume checks again.
        if (awaitingBindCheck && AppUtils.areNotificationsEnabled(this)) {
            Single<BaseResponse<Object>> reportRequest = ApiService.getApi().claimNotificationReward();
            Scheduler ioScheduler = Schedulers.io();
            // Both subscribe and observe use the io scheduler because nothing on screen changes.
            reportRequest.subscribeOn(ioScheduler).observeOn(ioScheduler).subscribe(new NotificationReportObserver());
            awaitingBindCheck = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChangedEvent(WalletChangedEvent event) {
        // Re-reads the wallet instead of trusting the event payload, then redraws both balances.
        wallet = AppComponent.Holder.INSTANCE.getWallet();
        refreshBalances();
    }


    @Override
    public final void onDestroy() {
        unregisterEventBus();
        // Removed before super.onDestroy so no late text change reaches the binding.
        binding.secondInput.removeTextChangedListener(rateWatcher);
        super.onDestroy();
    }


    /**
     * Converts the gold amount typed into secondInput into the stablecoin amount shown in
     * inputField, by dividing by goldUsdtRate. Blank input or a missing rate leaves inputField
     * unchanged. Text that does not parse throws NumberFormatException, which is caught and
     * logged.
     */
    public TextWatcher rateWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                return;
            }
            if (tokenRate == null) {
                return;
            }
            try {
                BigDecimal bigDecimal = new BigDecimal(s.toString());
                // With a rate of 160000, an input of 32000 gives 0.20000000.
                BigDecimal result = bigDecimal.divide(tokenRate.goldUsdtRate, scale, RoundingMode.DOWN);
                // stripTrailingZeros turns 0.20000000 into 0.2, and toPlainString keeps it out of
                // exponent form.
                binding.inputField.setText(result.stripTrailingZeros().toPlainString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data == null) return;

            // Result from the country picker. The dial code arrives in Intent.EXTRA_RETURN_RESULT
            // (1 when absent), and the exchange name selects which card to rebind.
            if (requestCode == 1001) {

                countryCode = data.getIntExtra(Intent.EXTRA_RETURN_RESULT, 1);
                String exchangeName = data.getStringExtra("EXTRA_EXCHANGE_NAME");

                refreshOkxWhenCountryCodePicked(exchangeName);
            } else if (requestCode == 1003) {
                // Reloading the exchanges makes onExchangesLoaded run again, and that is where
                // this flag is acted on.
                pendingBindPrompt = true;

                if (!isFinishing() && DialogManager.currentDialog == null) {
                    // Show dialog only when not other dialog is showing.
                    runOnUiThread(new ShowDialogTask(SwapActivity.this, false, true));
                }
                ((ExchangePresenter) presenter).loadExchanges();
            }
        }
    }


    @SuppressLint("SetTextI18n")
    public final void refreshBalances() {
        try {
            boolean isUsdt = wallet.isUSDTSupported();
            if (isUsdt) {
                binding.iconView.setImageResource(R.drawable.icon_token_usdt);
                binding.tokenNameText.setText(getString(R.string.s_usdt));
            } else {
                binding.iconView.setImageResource(R.drawable.icon_token_busd);
                binding.tokenNameText.setText(getString(R.string.s_busd));
            }

            binding.textView2.setText(ApiService.formatAmount(wallet.goldNum));
            // The stablecoin balance shown matches the token chosen above.
            binding.hintText.setText(ApiService.formatAmount(isUsdt ? wallet.usdtNum : wallet.busdNum) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.max) {
            try {
                if (tokenRate == null || tokenRate.goldUsdtRate == null) {
                    return;
                }
                // Setting the text also fires rateWatcher, which writes a stripped result. The
                // line below then replaces it with the unstripped value, for example 0.20000000.
                binding.secondInput.setText(wallet.goldNum);

                BigDecimal bigDecimal = new BigDecimal(wallet.goldNum);
                BigDecimal result = bigDecimal.divide(tokenRate.goldUsdtRate, scale, RoundingMode.DOWN);
                binding.inputField.setText(result.toPlainString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.swap) {

            String secondNum = binding.secondInput.getText().toString().trim();
            if (TextUtils.isEmpty(secondNum)) {
                return;
            }
            try {
                // Checks run in order: gold above balance, gold below 0.0000001, then a converted
                // amount of zero or less. Each check returns before anything is submitted.
                BigDecimal bigDecimal = new BigDecimal(secondNum)
                        .setScale(scale, RoundingMode.DOWN);
                BigDecimal min = BigDecimal.ZERO.setScale(scale, RoundingMode.DOWN);
                BigDecimal usd = new BigDecimal("0.0000001").setScale(scale, RoundingMode.DOWN);
                BigDecimal balance = new BigDecimal(wallet.goldNum).setScale(scale, RoundingMode.DOWN);
                if (bigDecimal.compareTo(balance) > 0) {
                    showMessage(getString(R.string.s_swap_max_gold_tips, wallet.goldNum));
                    return;
                }
                // Example: 0.00000009 truncated to 8 places is below 0.00000010, so the minimum
                // toast is shown.
                if (bigDecimal.compareTo(usd) < 0) {
                    showMessage(getString(R.string.s_mini_swap_usd_toast));
                    return;
                }

                // An empty inputField throws here and is caught, so nothing is submitted. With a
                // rate of 160000, a gold amount of 0.0001 converts to 0.00000000 and returns
                // silently at the next check.
                BigDecimal usdt = new BigDecimal(binding.inputField.getText().toString())
                        .setScale(scale, RoundingMode.DOWN);

                if (usdt.compareTo(min) <= 0) {
                    return;
                }

                // onGoldNumSaved dismisses this dialog.
                DialogManager.showDialog(false, false);

                // Submits the truncated gold amount without trailing zeros, for example 5.00000000
                // becomes "5".
                String num = bigDecimal.stripTrailingZeros().toPlainString();
                ((ExchangePresenter) presenter).submitGoldNum(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onGoldNumSaved(String msg, String price, boolean success) {
        DialogManager.dismissCurrent();

        if (!success) {
            showMessage(msg);
            return;
        }
        showGreenToast(getString(R.string.s_success));

        BigDecimal current = new BigDecimal(wallet.goldNum).setScale(scale, RoundingMode.DOWN);
        BigDecimal newAmount = new BigDecimal(price);
        BigDecimal result = current.subtract(newAmount);


        // Example: goldNum "100" and price "40" give 60.00000000. stripTrailingZeros yields 6E+1
        // and toPlainString turns that back into "60".
        wallet.goldNum = result.stripTrailingZeros().toPlainString();

        refreshBalances();
        TrackingApi.refreshWallet();
    }


    @Override
    public final void onTokenRateLoaded(boolean success, String error, TokenRateResp tokenRate) {

        if (!success) {
            binding.textView1.setText(getString(R.string.s_direct_swap_rate_label,
                    "160000"));
            return;
        }
        this.tokenRate = tokenRate;
        binding.textView1.setText(getString(R.string.s_direct_swap_rate_label,
                tokenRate.goldUsdtRate));
    }

    @Override
    public final void onExchangesLoaded(boolean success, GetWeb3ExchangesResp resp) {
        DialogManager.dismissCurrent();

        // The callback can arrive while the activity is closing, so it stops before touching
        // views.
        if (isFinishing()) return;

        if (success && resp != null && resp.items != null && !resp.items.isEmpty()) {
            this.exchanges = resp.items;

            // Clears earlier cards so a reload, such as the one after request 1003, does not
            // duplicate them.
            binding.rightLayout.removeAllViews();

            if (exchanges != null && !exchanges.isEmpty()) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.GONE);

                for (int i = 0; i < exchanges.size(); i++) {

                    Web3Exchange exchange = exchanges.get(i);
                    // isLast follows the list index, so when the last exchange is unsupported no
                    // card gets the 20dp bottom margin.
                    boolean isLast = i == exchanges.size() - 1;

                    String exchangeName = exchange.exchangeName;
                    // Unsupported exchanges get no card.
                    if (ApiService.isSupportedExchange(exchangeName)) {
                        View itemView = LayoutInflater.from(this)
                                .inflate(R.layout.view_swap_exchange, binding.rightLayout, false);

                        LinearLayout exchangeContainer = itemView.findViewById(R.id.exchange_container);

                        // Inflated without a parent, so the layout params from its XML root are
                        // dropped. Explicit params are supplied when it is added below.
                        View exchangeItemView = LayoutInflater.from(this).
                                inflate(R.layout.view_swap_exchange_okx, null);

                        ImageView exchangeImage = exchangeItemView.findViewById(R.id.exchange_image);
                        LinearLayout supportContainer = exchangeItemView.findViewById(R.id.support_container);

                        TextView btnRegister = exchangeItemView.findViewById(R.id.register);
                        TextView alreadyTitle = exchangeItemView.findViewById(R.id.already_title);
                        TextView btnAlreadyHave = exchangeItemView.findViewById(R.id.already_have_tips);
                        TextView failedAlertTitle = exchangeItemView.findViewById(R.id.failed_alert_title);
                        LinearLayout failTisContainer = exchangeItemView.findViewById(R.id.fail_tips_container);
                        TextView failTips = exchangeItemView.findViewById(R.id.fail_tips_content);
                        LinearLayout withdrawContent = exchangeItemView.findViewById(R.id.edit_container);
                        RadioGroup radioGroup = exchangeItemView.findViewById(R.id.withdraw_radio);
                        LinearLayout pickCodeContainer = exchangeItemView.findViewById(R.id.pick_code_container);
                        TextView countryCode = exchangeItemView.findViewById(R.id.country_code);
                        TextView withdrawEdit = exchangeItemView.findViewById(R.id.withdraw_edit);
                        TextView submit = exchangeItemView.findViewById(R.id.submit);
                        TextView inputTips = exchangeItemView.findViewById(R.id.input_desc);

                        ImageLoader.load(this, exchange.exchangeBannerUrl, exchangeImage);

                        alreadyTitle.setText(getString(R.string
                                .s_have_okx_tips, exchange.exchangeName));
                        btnAlreadyHave.setText(getString(R.string
                                .s_have_okx_tips, exchange.exchangeName));

                        String partLabel1 = getString(R.string.s_okx_input_tips_primary, exchange.exchangeName);
                        String partLabel2 = getString(R.string.s_okx_input_tips_normal);
                        String innerText = partLabel1 + " " + partLabel2;
                        SpannableStringBuilder builder = new SpannableStringBuilder(innerText);
                        TextAppearanceSpan color = new TextAppearanceSpan(this, R.style.okx_desc);

                        // Only the exchange-specific first sentence gets the okx_desc appearance;
                        // the rest keeps the view's own style.
                        builder.setSpan(color, 0, partLabel1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        inputTips.setText(builder);

                        if (exchange.exchangeName.equalsIgnoreCase("BingX")) {

                            // Loads the stored BingX bind record into the static
                            // BingxBindInfoHolder.cachedBindInfo, which bindExchangeItem reads for
                            // its dial code. An empty string sets it to null, and a present record
                            // pre-fills the code and the email.
                            String bingxData = KeyValueStore.Holder.instance.readString("binded_bingx");
                            BingxBindInfoHolder.cachedBindInfo = TextUtils.isEmpty(bingxData) ? null :
                                    (GetBingxBindInfo) JsonUtils.fromJson(GetBingxBindInfo.class, bingxData);
                            Logger2.log("XXX", "savedBinxData " + JsonUtils.toJson(BingxBindInfoHolder.cachedBindInfo));
                            if (BingxBindInfoHolder.cachedBindInfo != null) {
                                countryCode.setText("+" + BingxBindInfoHolder.cachedBindInfo.phoneCountry);
                                withdrawEdit.setText(BingxBindInfoHolder.cachedBindInfo.email);
                            }
                        }

                        supportContainer.setOnClickListener(new TutorialClickListener(this, exchange));
                        btnRegister.setOnClickListener(new OrderStatusClickListener(exchange,
                                this, btnAlreadyHave, failedAlertTitle, failTisContainer, withdrawContent));
                        btnAlreadyHave.setOnClickListener(new ClickDispatcher(0, withdrawContent,
                                btnAlreadyHave));
                        // The country picker uses request code 1001, which onActivityResult routes
                        // to refreshOkxWhenCountryCodePicked.
                        pickCodeContainer.setOnClickListener(new PickCountryClickListener(this, exchange));
                        radioGroup.setOnCheckedChangeListener(new ContactTypeChangeListener(pickCodeContainer, withdrawEdit));

                        //默认选中第一项
                        RadioButton button = (RadioButton) radioGroup.getChildAt(0);
                        button.setChecked(true);

                        // The inner view carries the Web3Exchange and the outer card carries the
                        // name. refreshOkxWhenCountryCodePicked finds a card by name and rebinds
                        // it using the stored exchange.
                        exchangeItemView.setTag(exchange);

                        itemView.setTag(exchangeName);
                        exchangeContainer.addView(exchangeItemView, new LinearLayout.LayoutParams(FrameLayout
                                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout
                                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.topMargin = AppUtils.dpToPx(24f);
                        params.bottomMargin = isLast ? AppUtils.dpToPx(20f) : 0;
                        this.binding.rightLayout.addView(itemView, params);

                        // Called after the card is attached, to apply the order status and the
                        // dial code.
                        bindExchangeItem(exchangeItemView, exchange);
                    }
                }

            } else {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
            }

            // Ask to enable notifications when they are still off
            if (pendingBindPrompt) {

                // Shows the dialog only while notifications are off, then hands over to onResume
                // through awaitingBindCheck.
                boolean binded = AppUtils.areNotificationsEnabled(this);
                if (!binded) {
                    WithdrawNotificationDialog dialog = new WithdrawNotificationDialog();
                    dialog.show(this);

                    pendingBindPrompt = false;
                    awaitingBindCheck = true;
                }
            }
        } else {
            binding.rightLayout.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.VISIBLE);
            // A successful but empty list just shows the fallback layout; the toast is only for a
            // failed request or a null response.
            if (!success || resp == null) {
                showToast(getString(R.string.s_error_get_withdraw_list));
            }
        }
    }

    /**
     * Rebinds only the card whose tag equals the given exchange name (a case-sensitive match), so
     * the newly picked countryCode shows there. It does nothing when no list is loaded, the name
     * is empty or no card matches.
     */
    private void refreshOkxWhenCountryCodePicked(String exchangeName) {
        Logger2.log(TAG, "refreshOkxWhenCountryCodePicked ");
        if (exchanges == null || exchanges.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(exchangeName)) {
            return;
        }

        View targetView = null;

        for (int i = 0; i < binding.rightLayout.getChildCount(); i++) {
            View child = binding.rightLayout.getChildAt(i);
            String innerTag = (String) child.getTag();

            if (innerTag != null && innerTag.equals(exchangeName)) {
                LinearLayout exchangeContainer = child.findViewById(R.id.exchange_container);
                if (exchangeContainer != null && exchangeContainer.getChildCount() > 0) {
                    targetView = exchangeContainer.getChildAt(0);
                }
                break;
            }
        }

        if (targetView == null) {
            return;
        }
        Web3Exchange item = (Web3Exchange) targetView.getTag();
        bindExchangeItem(targetView, item);

    }

    /**
     * Sets a card's texts, button state and visibility from exchangeOrderStatus: 1 in review, 2
     * succeeded, 5 registration failed, 4 failed with a failCode, anything else not registered. It
     * then resolves the dial code and wires the submit button.
     */
    public final void bindExchangeItem(View view, Web3Exchange exchange) {
        if (exchange == null) {
            return;
        }

        Logger2.log(TAG, "rebindExchangeItemData " + exchange.exchangeName);
        if (ApiService.isSupportedExchange(exchange.exchangeName)) {

            // The field is read here because the local TextView named countryCode declared below
            // hides it. Copying also keeps the fallback from overwriting the -1 "not picked"
            // value.
            int dialCode = countryCode;
            GetBingxBindInfo storedBindInfo = BingxBindInfoHolder.cachedBindInfo;

            LinearLayout supportContainer = view.findViewById(R.id.support_container);
            TextView btnRegister = view.findViewById(R.id.register);
            TextView regTitle = view.findViewById(R.id.reg_title);
            TextView btnAlreadyHave = view.findViewById(R.id.already_have_tips);
            TextView successDurationTips = view.findViewById(R.id.success_duration_tips);
            TextView failedAlertTitle = view.findViewById(R.id.failed_alert_title);
            LinearLayout failTisContainer = view.findViewById(R.id.fail_tips_container);
            TextView failTips = view.findViewById(R.id.fail_tips_content);
            LinearLayout withdrawContent = view.findViewById(R.id.edit_container);
            RadioGroup radioGroup = view.findViewById(R.id.withdraw_radio);
            LinearLayout pickCodeContainer = view.findViewById(R.id.pick_code_container);
            TextView countryCode = view.findViewById(R.id.country_code);
            TextView withdrawEdit = view.findViewById(R.id.withdraw_edit);
            TextView submit = view.findViewById(R.id.submit);

            int okOrderStatus = exchange.exchangeOrderStatus;
            if (okOrderStatus == 1) {
                //正在审核中
                regTitle.setText(getString(R.string.s_in_review_tips));
                regTitle.setTextAppearance(R.style.okx_reg_title_normal);

                btnRegister.setText(getString(R.string.s_in_review));
                btnRegister.setEnabled(false);
                // Stops the zoom animation that the unregistered branch may have started during an
                // earlier bind of this card.
                btnRegister.clearAnimation();

                //其它不需要的元素隐藏掉
                failedAlertTitle.setVisibility(View.GONE);
                failTisContainer.setVisibility(View.GONE);
                btnAlreadyHave.setVisibility(View.GONE);
                successDurationTips.setVisibility(View.GONE);

                withdrawContent.setVisibility(View.GONE);

            } else if (okOrderStatus == 2) {
                regTitle.setText(getString(R.string.s_successful_tips, exchange.exchangeName));
                regTitle.setTextAppearance(R.style.okx_reg_title_normal);
                btnRegister.setText(getString(R.string.s_withdraw_successful));
                btnRegister.setEnabled(false);
                btnRegister.clearAnimation();

                //其它不需要的元素隐藏掉
                failedAlertTitle.setVisibility(View.GONE);
                failTisContainer.setVisibility(View.GONE);
                btnAlreadyHave.setVisibility(View.GONE);

                successDurationTips.setVisibility(View.VISIBLE);
                // The countDownDay number is inserted into the success duration text.
                successDurationTips.setText(getString(R
                                .string.s_successful_duration_tips,
                        exchange.countDownDay + ""));

                withdrawContent.setVisibility(View.GONE);

            } else if (okOrderStatus == 5) {
                failedAlertTitle.setVisibility(View.VISIBLE);
                failTisContainer.setVisibility(View.VISIBLE);
                failTips.setText(getString(R.string.s_fail_reason_register));

                //隐藏不需要的元素
                regTitle.setVisibility(View.GONE);

                btnRegister.setText(getString(R.string.s_re_register));
                failedAlertTitle.setText(getString(R.string.s_failed_alert_title_reregisteer));

                btnRegister.setEnabled(true);
                btnRegister.clearAnimation();
                btnAlreadyHave.setVisibility(View.GONE);
                successDurationTips.setVisibility(View.GONE);
                withdrawContent.setVisibility(View.GONE);

            } else if (okOrderStatus == 4) {

                failedAlertTitle.setVisibility(View.VISIBLE);
                failTisContainer.setVisibility(View.VISIBLE);
                failTips.setText(exchange.getFailReason(this));

                int failcode = exchange.failCode;
                regTitle.setVisibility(View.GONE);
                // Fail codes 1, 2 and 3 offer a resubmit; every other code offers an upgrade.
                if (failcode == 2 || failcode == 1 || failcode == 3) {
                    btnRegister.setText(getString(R.string.s_resubmit));
                    failedAlertTitle.setText(getString(R.string.s_failed_alert_title));
                } else {
                    btnRegister.setText(getString(R.string.s_upgrade_now));
                    failedAlertTitle.setText(getString(R.string.s_failed_alert_title_default));
                }

                btnRegister.setEnabled(true);
                btnRegister.clearAnimation();
                btnAlreadyHave.setVisibility(View.GONE);
                successDurationTips.setVisibility(View.GONE);
                withdrawContent.setVisibility(View.GONE);

            } else {

                regTitle.setText(getString(R.string.s_no_okx_tips, exchange.exchangeName));
                regTitle.setTextAppearance(R.style.okx_reg_title_bold);
                btnRegister.setText(getString(R.string.s_register));
                btnRegister.setEnabled(true);

                // The zoom animation reverses forever, so the register button keeps pulsing until
                // a later bind clears it.
                Animation scale = AnimationUtils.loadAnimation(SwapActivity.this, R.anim.zoom);
                scale.setRepeatMode(Animation.REVERSE);
                scale.setRepeatCount(Animation.INFINITE);
                btnRegister.startAnimation(scale);

                failedAlertTitle.setVisibility(View.GONE);
                failTisContainer.setVisibility(View.GONE);
                successDurationTips.setVisibility(View.GONE);
                // Shown only while the entrance flag for this exchange is set
                boolean isShowed = KeyValueStore.Holder.instance.readBoolean("show_ok_entrance_" + exchange
                        .exchangeName);
                btnAlreadyHave.setVisibility(isShowed ? View.VISIBLE : View.GONE);
            }

            // -1 means no country was picked. The dialing code then comes from a stored BingX
            // bind record when one exists, otherwise from the default locale's region, e.g. "DE"
            // gives 49. libphonenumber returns 0 for an unknown or empty region; then, as when the
            // lookup throws, 1 is used.
            if (dialCode == -1 && storedBindInfo != null
                    && exchange.exchangeName.equalsIgnoreCase("BingX")) {
                try {
                    // Any value that does not parse as an integer resets the code to -1, which
                    // falls through to the locale lookup.
                    dialCode = Integer.parseInt(String.valueOf(storedBindInfo.phoneCountry).trim());
                } catch (NumberFormatException e) {
                    dialCode = -1;
                }
            }
            if (dialCode == -1) {
                try {
                    String country = Locale.getDefault().getCountry();
                    Logger2.log("g", "country " + country);
                    dialCode = PhoneNumberUtil.createInstance(this).getCountryCodeForRegion(country);
                    Logger2.log("g", "countryCode " + dialCode);
                    if (dialCode == 0) {
                        dialCode = 1;
                    }
                } catch (Exception e) {
                    dialCode = 1;
                }
            }

            countryCode.setText("+" + dialCode);

            // The listener captures dialCode at bind time, so a new country pick takes effect only
            // by rebinding the card.
            submit.setOnClickListener(new PhoneEmailSubmitListener(radioGroup, withdrawEdit, this, dialCode, exchange));
        }
    }

    /**
     * Opens the lucky draw screen only for a successful, valid response, and not while
     * CampExamStore.shouldBlockLuckyDrawAutoSwitch is set.
     */
    @Override
    public final void onLuckyDrawLoaded(boolean success, GetLuckyDrawResp drawResp) {
        if (success) {
            if (CampExamStore.shouldBlockLuckyDrawAutoSwitch) {
                return;
            }
            if (drawResp.isDataValid()) {
                LuckyDrawActivity.start(this, drawResp);
            }
        }
    }

}
