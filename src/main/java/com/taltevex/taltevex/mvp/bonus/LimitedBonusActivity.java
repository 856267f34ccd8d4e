/*
 * Shows the limited-time bonus offers in three levels, each with a go button that jumps to where
 * the first unfinished offer of that level can be done. Offers come from the "data" extra set by
 * startWithOffer. When there is no extra, they come from the presenter, whose callback
 * onOffersLoaded stores them in respLimitedOffer and renders them. renderOffers and
 * redirectByLevel both read respLimitedOffer, so neither may run before it is set. The event bus
 * registration made in initData is undone in onDestroy, and countdown ticks arrive through
 * onLimitedBonusTick.
 */
package com.taltevex.taltevex.mvp.bonus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;

import com.taltevex.android.R;
import com.taltevex.taltevex.event.LimitedBonusCountEvent;
import com.taltevex.taltevex.event.LimitedOfferSwitchEvent;
import com.taltevex.taltevex.model.LimitedOffer;
import com.taltevex.taltevex.model.RespLimitedOffer;
import com.taltevex.taltevex.mvp.nft.NftMarketActivity;
import com.taltevex.taltevex.mvp.rewards.DailyRewardsActivity;

import api.ApiService;

import account.session.AppComponent;

import app.databinding.LimitedBonusBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import limitedbonus.LimitedBonusPresenter;
import limitedbonus.LimitedBonusView;

import org.greenrobot.eventbus.ThreadMode;

import app.airdrop.ServerTimeSync;

import tasks.PostTask;

import util.AppUtils;

public class LimitedBonusActivity extends BaseActivity
        implements LimitedBonusView, View.OnClickListener {
    
    /**
     * Null until initView reads the extra or onOffersLoaded stores a successful response;
     * redirectByLevel dereferences it without a check.
     */
    public RespLimitedOffer respLimitedOffer;
    public static void start(Context context){
        context.startActivity(new Intent(context,LimitedBonusActivity.class));
    }
    /**
     * Passing the offer under "data" lets initView pick it up, so initListener renders at once and
     * skips the network load.
     */
    public static void startWithOffer(FragmentActivity context, RespLimitedOffer offer){
        context.startActivity(new Intent(context,LimitedBonusActivity.class).putExtra("data", offer));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LimitedBonusPresenter(this);
    }

    @Override
    public final void initData() {
        ((LimitedBonusBinding) binding).titleLeftImage.setOnClickListener(this);
        ((LimitedBonusBinding) binding).goldText.setText(ApiService.formatAmount(AppComponent.Holder.INSTANCE.getUserInfo().goldNum));
        ((LimitedBonusBinding) binding).exclusiveGo.setOnClickListener(this);
        ((LimitedBonusBinding) binding).starterGo.setOnClickListener(this);
        ((LimitedBonusBinding) binding).advanceGo.setOnClickListener(this);
        // Needed for onLimitedBonusTick to receive events; balanced by unregisterEventBus in
        // onDestroy.
        registerEventBus();
    }

    @Override
    public final void initView() {
        if(getIntent().hasExtra("data"))
            respLimitedOffer= (RespLimitedOffer) getIntent().getSerializableExtra("data");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_limited_bonus;
    }

    @Override
    public final void initListener() {
        // Relies on initView having already read the extra; with no extra the offers are fetched
        // and rendered later, in onOffersLoaded.
        if(respLimitedOffer!=null)
            renderOffers();
        else
            ((LimitedBonusPresenter) presenter).loadLimitedOffers();
    }

    @Override
    public final void onOffersLoaded(boolean isSucc, RespLimitedOffer data) {
        if(isSucc){
            respLimitedOffer=data;
            renderOffers();
            // Server time is synced from the first item's taskEndTime; an empty list skips the
            // sync, adds no rows and hides all three go buttons.
            if(!respLimitedOffer.items.isEmpty())
                ServerTimeSync.syncServerTime(respLimitedOffer.items.get(0).taskEndTime);
        }else{
            // A failed load closes the screen because there is nothing to show.
            showMessage(getString(R.string.s_failed));
            finish();
        }
    }

    /**
     * Inflates one row per item and appends it to the list for its taskLevel (1 starter, 2
     * exclusive, 3 advance); rows of any other level are inflated but never added. Rows are
     * appended to whatever each list already holds.
     */
    public final void renderOffers(){
        // Each flag turns true once its level has an unfinished item, and it decides whether that
        // level's go button is shown.
        boolean starter=false;
        boolean advance=false;
        boolean exclusive=false;
        for (LimitedOffer item : respLimitedOffer.items) {
            View view=LayoutInflater.from(this).inflate(R.layout.item_limited_bonus,null);
            // The row carries its offer as a tag.
            view.setTag(item);
            TextView content=view.findViewById(R.id.content);
            TextView amount=view.findViewById(R.id.amount);
            ImageView icon=view.findViewById(R.id.icon);
            ImageView done=view.findViewById(R.id.done);

            content.setText(item.getContentString(this));
            // Completed rows show only the done mark; open rows show the icon and the bonus, e.g.
            // a bonus of 50 shows "+50".
            if(item.completed){
                icon.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
                done.setVisibility(View.VISIBLE);
            }else{
                icon.setVisibility(View.VISIBLE);
                amount.setVisibility(View.VISIBLE);
                amount.setText("+"+item.bonus);
                done.setVisibility(View.GONE);
            }
            if(item.taskLevel==1){
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first row in a list gets an 8dp top margin and each later row gets 16dp,
                // e.g. two starter items get 8dp and then 16dp.
                if(((LimitedBonusBinding) binding).starterList.getChildCount()>0)
                    params.topMargin= AppUtils.dpToPx(16.0F);
                else
                    params.topMargin= AppUtils.dpToPx(8.0F);
                ((LimitedBonusBinding) binding).starterList.addView(view,params);
                if(!item.completed)
                    starter=true;
            }else if(item.taskLevel==2){
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                if(((LimitedBonusBinding) binding).exclusiveList.getChildCount()>0)
                    params.topMargin= AppUtils.dpToPx(16.0F);
                else
                    params.topMargin= AppUtils.dpToPx(8.0F);
                ((LimitedBonusBinding) binding).exclusiveList.addView(view,params);
                if(!item.completed)
                    exclusive=true;
            }else if(item.taskLevel==3){
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                if(((LimitedBonusBinding) binding).advanceList.getChildCount()>0)
                    params.topMargin= AppUtils.dpToPx(16.0F);
                else
                    params.topMargin= AppUtils.dpToPx(8.0F);
                ((LimitedBonusBinding) binding).advanceList.addView(view,params);
                if(!item.completed)
                    advance=true;
            }
        }
        ((LimitedBonusBinding) binding).starterGo.setVisibility(starter?View.VISIBLE:View.GONE);
        ((LimitedBonusBinding) binding).exclusiveGo.setVisibility(exclusive?View.VISIBLE:View.GONE);
        ((LimitedBonusBinding) binding).advanceGo.setVisibility(advance?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Each go button maps to the level its list holds: starter 1, exclusive 2, advance 3. The
        // back image closes the screen.
        switch (view.getId()){
            case R.id.title_left_image -> finish();
            case R.id.starter_go -> {
                redirectByLevel(1);
            }
            case R.id.exclusive_go -> {
                redirectByLevel(2);
            }
            case R.id.advance_go -> {
                redirectByLevel(3);
            }
        }
    }

    // Opens the page of the first unfinished offer of the given level
    public final void redirectByLevel(int level){
        // Items are scanned in response order, so the earliest unfinished match wins; if none
        // exists nothing happens, which fits renderOffers hiding that button.
        LimitedOffer offer=null;
        for (LimitedOffer item : respLimitedOffer.items) {
            if(item.taskLevel==level&&!item.completed) {
                offer=item;
                break;
            }
        }
        if(offer!=null){
            // Matching ignores case. Home, mining, referral and VIP post a LimitedOfferSwitchEvent
            // with 1, 3, 2 and 4 and close this screen. Tool upgrade and task center open another
            // screen on top and keep this one. Any other value does nothing.
            if(offer.redirectPage.equalsIgnoreCase("home")){
                EventBus.getDefault().post(new LimitedOfferSwitchEvent(1));
                finish();
            }else if(offer.redirectPage.equalsIgnoreCase("mining")){
                EventBus.getDefault().post(new LimitedOfferSwitchEvent(3));
                finish();
            }else if(offer.redirectPage.equalsIgnoreCase("tool upgrade")){
                NftMarketActivity.start(this,0);
            }else if(offer.redirectPage.equalsIgnoreCase("task center")){
                startActivity(new Intent(this,DailyRewardsActivity.class));
            }else if(offer.redirectPage.equalsIgnoreCase("referral")){
                EventBus.getDefault().post(new LimitedOfferSwitchEvent(2));
                finish();
            }else if(offer.redirectPage.equalsIgnoreCase("VIP")){
                EventBus.getDefault().post(new LimitedOfferSwitchEvent(4));
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Ends the subscription made in initData so no tick is delivered to this activity after it
        // is destroyed.
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, then posted to countdownText's queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimitedBonusTick(LimitedBonusCountEvent event){
        ((LimitedBonusBinding) binding).countdownText.post(new PostTask(18, LimitedBonusActivity.this, event));

    }
}
