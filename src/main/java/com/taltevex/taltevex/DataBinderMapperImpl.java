/*
 * Maps this app's layout resources to their data binding classes for the androidx data binding
 * runtime, in both directions. A static SparseIntArray turns each R.layout id into a small
 * internal number from 1 to 154. getDataBinder splits that number into blocks of fifty, checks the
 * root view's tag against the exact "layout/<name>_0" string, and constructs the matching binding;
 * numbers 101 to 150 are handed to bindIncludedLayout. The reverse lookup, from a tag string back
 * to an R.layout id, lives in the nested TagToLayoutId map used by getLayoutId, and that map is
 * only built when it is first touched. Each layout must appear consistently in the number table,
 * in a tag-checked case and in the tag map, or binding or lookup for it fails.
 */
package com.taltevex.taltevex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.p_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevex.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.SplashBinding;
import app.databinding.VideoAdBindingImpl;
import app.databinding.QuestionBinding2;
import app.databinding.ActivityAwardBindingImpl;
import databinding.ActivityAwardRecordBindingImpl;
import app.databinding.ExamProgressBinding;
import app.databinding.DifficultyBinding;
import app.databinding.FeedbackBinding;
import app.databinding.BannerActivityBinding;
import app.databinding.TitleConfirmBinding;
import app.databinding.WithdrawBinding3;
import databinding.ActivityEditProfileBindingImpl;
import app.databinding.InviteRewardBinding;
import app.databinding.ToolsBinding;
import app.databinding.RewardsPageBindingImpl;
import app.databinding.ExActivationRecordBinding;
import app.databinding.RuleInfoBinding;
import app.databinding.RuleDescBinding;
import databinding.ActivityFbDeeplinkBindingImpl;
import databinding.ActivityPointRuleBinding;
import app.databinding.MemberBenefitBinding;
import app.databinding.WithdrawRegisterBinding;
import app.databinding.LoginBinding;
import app.databinding.LuckyDrawBinding2;
import app.databinding.TitleBarBinding;
import app.databinding.MainActivityBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShovelTabsBinding;
import app.databinding.WithdrawPageBindingImpl;
import app.databinding.AlphabetSliderBinding;
import app.databinding.LeaderboardFragmentBinding;
import app.databinding.ReferralBinding;
import app.databinding.RulesRadioBinding;
import app.databinding.HomeBinding;
import app.databinding.GenderBinding;
import app.databinding.ProfileBinding;
import app.databinding.SingleContainerBinding;
import app.databinding.ListPageBinding;
import app.databinding.SwapBinding2;
import app.databinding.CoinDetailBinding;
import app.databinding.TradeHistoryBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.TipsPageBindingImpl;
import app.databinding.TitleTextsBinding;
import app.databinding.RecycleListBinding;
import app.databinding.WebViewBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogBinding3;
import app.databinding.RewardDialogBinding;
import app.databinding.RewardDialogBinding2;
import app.databinding.RewardAdDialogBinding;
import app.databinding.KeepQuitDialogBinding;
import app.databinding.DailyRewardsBinding;
import app.databinding.WithdrawBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ErrorDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.RevivingAdBinding;
import app.databinding.WrongAnswerBinding;
import app.databinding.WithdrawBinding2;
import app.databinding.ConfirmBinding;
import app.databinding.GoldExchangeBinding;
import app.databinding.WithdrawDialogBinding;
import app.databinding.OkDialogBinding;
import app.databinding.OkBinding;
import app.databinding.OkDialogBinding2;
import app.databinding.LinearBinding;
import app.databinding.ScrollContainerBindingImpl;
import app.databinding.InviteShareBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.LoadingBinding;
import app.databinding.WinRewardBinding;
import app.databinding.RateDialogBinding;
import app.databinding.VipPurchaseBinding;
import app.databinding.RewardPoolDialogBinding;
import app.databinding.InviteDialogBinding;
import app.databinding.AdRewardDialogBinding;
import app.databinding.InviteRewardDialogBinding;
import app.databinding.VerifyDialogBinding;
import app.databinding.TradeBinding;
import app.databinding.StatusViewBindingImpl;
import app.databinding.StatusViewBinding;
import app.databinding.RechargeDialogBinding;
import app.databinding.CoinRewardBinding;
import app.databinding.SellBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.GetItBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.ActivationDialogBinding;
import app.databinding.AddressDialogBinding;
import app.databinding.ContentDialogBinding;
import app.databinding.TradeLinkDialogBinding;
import app.databinding.QuestionBinding;
import app.databinding.AirdropBinding;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.RecycleViewBinding;
import app.databinding.ExamQuestionBinding;
import app.databinding.EmotionListBinding;
import app.databinding.EmotionBinding;
import app.databinding.RewardsBinding;
import app.databinding.MiningBinding;
import app.databinding.ReferralBinding2;
import app.databinding.TradeSimulatorBinding;
import app.databinding.WalletBalanceBinding;
import app.databinding.CountDownBinding2;
import app.databinding.CountDownBinding;
import app.databinding.RecycleBinding;
import app.databinding.RecyclerFrameBindingImpl;
import app.databinding.ScrollContentBinding;
import app.databinding.RecycleFrameBinding;
import app.databinding.RecycleFrameBinding2;
import app.databinding.ScrollViewBindingImpl;
import app.databinding.SwapBinding;
import app.databinding.TopUpBinding;
import app.databinding.LeaderboardBinding4;
import app.databinding.LeaderboardBinding5;
import app.databinding.CoinListBinding;
import app.databinding.CoinListBinding2;
import app.databinding.TaskItemBinding;
import app.databinding.ItemRowBinding;
import app.databinding.CountTimeBinding;
import app.databinding.LastDayBinding;
import app.databinding.CoinDayItemBindingImpl;
import app.databinding.AmountTimeBinding;
import app.databinding.OptionBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.InviteLevelBinding;
import app.databinding.ListItemBinding;
import app.databinding.IconLabelBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.BannerBinding;
import app.databinding.PriceItemBinding;
import app.databinding.GoldRankItemBinding;
import app.databinding.ScoreRankItemBinding;
import app.databinding.TimeCountItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.IndicatorBinding;
import app.databinding.TradeDetailBinding;
import app.databinding.UsdPriceBinding;
import app.databinding.GoldRankBinding;
import app.databinding.CoinItemBinding;
import app.databinding.CoinRateItemBindingImpl;
import app.databinding.RelativeItemBindingImpl;
import app.databinding.AdParentBinding;
import app.databinding.IconItemBinding2;
import app.databinding.IconItemBinding;
import app.databinding.StartTitleBinding;
import app.databinding.LevelConfigBinding;
import app.databinding.VipBinding;
import app.databinding.LuckyDrawBinding;
import app.databinding.ToolPurchaseBinding;
import app.databinding.WalletGoldBinding;

/**
 * As a DataBinderMapper subclass it answers lookups from the androidx data binding runtime. It has
 * no instance fields: both tables are static and filled once during class initialisation, so every
 * instance gives the same answers, and every method reads those tables without changing them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are this mapper's internal numbers 1 to 154.
     * SparseIntArray.get returns 0 for a key that is absent, and getDataBinder reads that 0 as a
     * layout this mapper does not handle. The constructor argument 153 is only an initial
     * capacity, so the 154th put still succeeds because the arrays grow. A second put with the
     * same resource id would replace the earlier number, not add a new one.
     */
    public static final SparseIntArray layoutIdsByName = new SparseIntArray(153);

    static {
        // Each number chooses two things in getDataBinder: its outer block, computed as (number -
        // 1) / 50, and its case inside that block. Numbers 1 to 153 follow the alphabetical order
        // of the layout names. For activity_about, 1 gives (1 - 1) / 50 = 0, so it is bound in the
        // first block.
        layoutIdsByName.put(R.layout.activity_about, 1);
        layoutIdsByName.put(R.layout.activity_ad_splash, 2);
        layoutIdsByName.put(R.layout.activity_ad_video_watch, 3);
        layoutIdsByName.put(R.layout.activity_airdrop_exam, 4);
        layoutIdsByName.put(R.layout.activity_award, 5);
        layoutIdsByName.put(R.layout.activity_award_record, 6);
        layoutIdsByName.put(R.layout.activity_camp_exam, 7);
        layoutIdsByName.put(R.layout.activity_camp_info, 8);
        layoutIdsByName.put(R.layout.activity_contact_us, 9);
        layoutIdsByName.put(R.layout.activity_debug, 10);
        layoutIdsByName.put(R.layout.activity_del_acount, 11);
        layoutIdsByName.put(R.layout.activity_doge_withdraw, 12);
        layoutIdsByName.put(R.layout.activity_edit_profile, 13);
        layoutIdsByName.put(R.layout.activity_exam_fail, 14);
        layoutIdsByName.put(R.layout.activity_exam_succcess, 15);
        layoutIdsByName.put(R.layout.activity_exchange_activation, 16);
        layoutIdsByName.put(R.layout.activity_exchange_activation_record, 17);
        layoutIdsByName.put(R.layout.activity_exchange_activation_reward_rules, 18);
        layoutIdsByName.put(R.layout.activity_exchange_activation_task_rules, 19);
        layoutIdsByName.put(R.layout.activity_fb_deeplink, 20);
        layoutIdsByName.put(R.layout.activity_limited_bonus, 21);
        layoutIdsByName.put(R.layout.activity_link_bingx, 22);
        layoutIdsByName.put(R.layout.activity_login, 23);
        layoutIdsByName.put(R.layout.activity_lucky_draw, 24);
        layoutIdsByName.put(R.layout.activity_lucky_draw_rule, 25);
        // R.layout.activity_main maps to 26, so getDataBinder computes block (26 - 1) / 50 = 0 and
        // then picks case 26 in that block's switch.
        layoutIdsByName.put(R.layout.activity_main, 26);
        layoutIdsByName.put(R.layout.activity_more, 27);
        layoutIdsByName.put(R.layout.activity_nft_market, 28);
        layoutIdsByName.put(R.layout.activity_okx_confirm, 29);
        layoutIdsByName.put(R.layout.activity_pick_country, 30);
        layoutIdsByName.put(R.layout.activity_ranking, 31);
        layoutIdsByName.put(R.layout.activity_referral_record, 32);
        layoutIdsByName.put(R.layout.activity_referral_rules, 33);
        layoutIdsByName.put(R.layout.activity_rewards_daily, 34);
        layoutIdsByName.put(R.layout.activity_set_profile, 35);
        layoutIdsByName.put(R.layout.activity_settings, 36);
        layoutIdsByName.put(R.layout.activity_splash, 37);
        layoutIdsByName.put(R.layout.activity_support_center, 38);
        layoutIdsByName.put(R.layout.activity_swap, 39);
        layoutIdsByName.put(R.layout.activity_trade_chart, 40);
        layoutIdsByName.put(R.layout.activity_trade_history, 41);
        layoutIdsByName.put(R.layout.activity_trade_leader_board, 42);
        layoutIdsByName.put(R.layout.activity_trade_leaderboard_rules, 43);
        layoutIdsByName.put(R.layout.activity_trade_simulator_rules, 44);
        layoutIdsByName.put(R.layout.activity_wallet_detail, 45);
        layoutIdsByName.put(R.layout.activity_webview, 46);
        // Dialog layouts begin here at 47 and run to 91. The range spans the end of block 0 and
        // most of block 1, so dialogs are not grouped into one block of getDataBinder.
        layoutIdsByName.put(R.layout.dialog_app_notice, 47);
        layoutIdsByName.put(R.layout.dialog_app_tips, 48);
        layoutIdsByName.put(R.layout.dialog_app_upgrade, 49);
        // 50 is the last number of block 0, since (50 - 1) / 50 = 0. The next entry, 51, gives (51
        // - 1) / 50 = 1 and becomes the first case of the second inner switch.
        layoutIdsByName.put(R.layout.dialog_bind_bingx_success, 50);
        layoutIdsByName.put(R.layout.dialog_camp_ads_reward, 51);
        layoutIdsByName.put(R.layout.dialog_camp_part_failed, 52);
        layoutIdsByName.put(R.layout.dialog_camp_quit, 53);
        layoutIdsByName.put(R.layout.dialog_daily_sign, 54);
        layoutIdsByName.put(R.layout.dialog_doge_withdraw_confirm, 55);
        layoutIdsByName.put(R.layout.dialog_double_confirm, 56);
        layoutIdsByName.put(R.layout.dialog_error, 57);
        layoutIdsByName.put(R.layout.dialog_exam_expired, 58);
        layoutIdsByName.put(R.layout.dialog_exam_revival, 59);
        layoutIdsByName.put(R.layout.dialog_exam_revival_vip, 60);
        layoutIdsByName.put(R.layout.dialog_exchange, 61);
        layoutIdsByName.put(R.layout.dialog_exchange_activation_withdraw, 62);
        layoutIdsByName.put(R.layout.dialog_exchange_activation_withdraw_confirm, 63);
        layoutIdsByName.put(R.layout.dialog_first_withdrawable, 64);
        layoutIdsByName.put(R.layout.dialog_guid_1, 65);
        layoutIdsByName.put(R.layout.dialog_guid_2, 66);
        layoutIdsByName.put(R.layout.dialog_guid_3, 67);
        layoutIdsByName.put(R.layout.dialog_guid_4, 68);
        layoutIdsByName.put(R.layout.dialog_guid_swap, 69);
        layoutIdsByName.put(R.layout.dialog_invite, 70);
        layoutIdsByName.put(R.layout.dialog_limited_bonus_tips, 71);
        layoutIdsByName.put(R.layout.dialog_loading, 72);
        layoutIdsByName.put(R.layout.dialog_lucky_draw_win, 73);
        layoutIdsByName.put(R.layout.dialog_mint_success, 74);
        layoutIdsByName.put(R.layout.dialog_purchase_vip, 75);
        layoutIdsByName.put(R.layout.dialog_quiz_quit, 76);
        layoutIdsByName.put(R.layout.dialog_rewards_congratulations, 77);
        layoutIdsByName.put(R.layout.dialog_rewards_double, 78);
        layoutIdsByName.put(R.layout.dialog_set_exchange_uid, 79);
        layoutIdsByName.put(R.layout.dialog_trade_buy, 80);
        layoutIdsByName.put(R.layout.dialog_trade_guide1, 81);
        layoutIdsByName.put(R.layout.dialog_trade_guide2, 82);
        layoutIdsByName.put(R.layout.dialog_trade_increase_usd, 83);
        layoutIdsByName.put(R.layout.dialog_trade_notify_rank, 84);
        layoutIdsByName.put(R.layout.dialog_trade_sell, 85);
        layoutIdsByName.put(R.layout.dialog_trade_share, 86);
        layoutIdsByName.put(R.layout.dialog_withdraw_alert, 87);
        layoutIdsByName.put(R.layout.dialog_withdraw_error_alert, 88);
        layoutIdsByName.put(R.layout.dialog_withdraw_notification, 89);
        layoutIdsByName.put(R.layout.dialog_withdraw_tips, 90);
        layoutIdsByName.put(R.layout.dialog_wtc_fallback, 91);
        // footer_simulator sits at 92 between the dialogs and the fragments. Its block comes only
        // from the arithmetic on its number, not from what kind of layout it is.
        layoutIdsByName.put(R.layout.footer_simulator, 92);
        layoutIdsByName.put(R.layout.fragment_airdrop_exam_item, 93);
        layoutIdsByName.put(R.layout.fragment_airdrop_limited_exam, 94);
        layoutIdsByName.put(R.layout.fragment_award_gold, 95);
        layoutIdsByName.put(R.layout.fragment_award_revival, 96);
        layoutIdsByName.put(R.layout.fragment_camp_exam_item, 97);
        layoutIdsByName.put(R.layout.fragment_ex_activation_bonus, 98);
        layoutIdsByName.put(R.layout.fragment_ex_activation_rewards, 99);
        // 100 still lands in block 1 because (100 - 1) / 50 = 1, so fragment_main_airdrop is bound
        // inline in getDataBinder rather than by bindIncludedLayout.
        layoutIdsByName.put(R.layout.fragment_main_airdrop, 100);
        // 101 is the first number whose block is 2, since (101 - 1) / 50 = 2. From here through
        // 150, the binding is built by bindIncludedLayout, not inside getDataBinder's own switch.
        layoutIdsByName.put(R.layout.fragment_main_mining, 101);
        layoutIdsByName.put(R.layout.fragment_main_referral, 102);
        layoutIdsByName.put(R.layout.fragment_main_trade, 103);
        layoutIdsByName.put(R.layout.fragment_main_wallet, 104);
        layoutIdsByName.put(R.layout.fragment_nft_cart, 105);
        layoutIdsByName.put(R.layout.fragment_nft_shovel, 106);
        layoutIdsByName.put(R.layout.fragment_ranking_gold, 107);
        layoutIdsByName.put(R.layout.fragment_ranking_score, 108);
        layoutIdsByName.put(R.layout.fragment_referral_intro, 109);
        layoutIdsByName.put(R.layout.fragment_referral_person, 110);
        layoutIdsByName.put(R.layout.fragment_referral_reward, 111);
        layoutIdsByName.put(R.layout.fragment_referral_rules, 112);
        layoutIdsByName.put(R.layout.fragment_trade_increase_exchange, 113);
        layoutIdsByName.put(R.layout.fragment_trade_increase_topup, 114);
        layoutIdsByName.put(R.layout.fragment_trade_leaderboard_24h, 115);
        layoutIdsByName.put(R.layout.fragment_trade_leaderboard_week, 116);
        layoutIdsByName.put(R.layout.fragment_trade_my_spot, 117);
        layoutIdsByName.put(R.layout.fragment_trade_top_spot, 118);
        // Item layouts start at 119 and run to 144. They all fall in block 2, so their bindings
        // are created in bindIncludedLayout.
        layoutIdsByName.put(R.layout.item_activation_tasks, 119);
        layoutIdsByName.put(R.layout.item_airdrop_gold, 120);
        layoutIdsByName.put(R.layout.item_airdrop_reviving, 121);
        layoutIdsByName.put(R.layout.item_daily_rewards_last_day, 122);
        layoutIdsByName.put(R.layout.item_daily_rewards_normal_day, 123);
        layoutIdsByName.put(R.layout.item_ex_activation_record, 124);
        layoutIdsByName.put(R.layout.item_exam_option, 125);
        layoutIdsByName.put(R.layout.item_exchange_activation_tutorial, 126);
        layoutIdsByName.put(R.layout.item_level_config, 127);
        layoutIdsByName.put(R.layout.item_limited_bonus, 128);
        layoutIdsByName.put(R.layout.item_lucky_draw_view, 129);
        layoutIdsByName.put(R.layout.item_pick_country, 130);
        layoutIdsByName.put(R.layout.item_purchase_vip_banner, 131);
        layoutIdsByName.put(R.layout.item_purchase_vip_price, 132);
        layoutIdsByName.put(R.layout.item_ranking_gold, 133);
        layoutIdsByName.put(R.layout.item_ranking_score, 134);
        layoutIdsByName.put(R.layout.item_referral_golds, 135);
        layoutIdsByName.put(R.layout.item_referral_user, 136);
        layoutIdsByName.put(R.layout.item_support_center, 137);
        layoutIdsByName.put(R.layout.item_trade_fast_percent, 138);
        layoutIdsByName.put(R.layout.item_trade_history, 139);
        layoutIdsByName.put(R.layout.item_trade_increase_topup, 140);
        layoutIdsByName.put(R.layout.item_trade_leaderboard, 141);
        layoutIdsByName.put(R.layout.item_trade_spot_my, 142);
        layoutIdsByName.put(R.layout.item_trade_spot_top, 143);
        layoutIdsByName.put(R.layout.item_wallet_detail, 144);
        layoutIdsByName.put(R.layout.layout_banner_ad, 145);
        layoutIdsByName.put(R.layout.layout_no_content, 146);
        layoutIdsByName.put(R.layout.layout_no_content_visible, 147);
        layoutIdsByName.put(R.layout.sheet_exchange_activation_intro, 148);
        layoutIdsByName.put(R.layout.sheet_level_intro, 149);
        // 150 closes block 2, since (150 - 1) / 50 = 2, so view_btn_vip_free is the last case
        // handled inside bindIncludedLayout.
        layoutIdsByName.put(R.layout.view_btn_vip_free, 150);
        // 151 opens block 3, since (151 - 1) / 50 = 3, and its cases sit back inside
        // getDataBinder. That block has room up to number 200 before another outer case would be
        // needed.
        layoutIdsByName.put(R.layout.view_lucky_draw_pannel, 151);
        layoutIdsByName.put(R.layout.view_nft_market_vip, 152);
        layoutIdsByName.put(R.layout.view_title_wallet, 153);
        // activity_point_rule (PointRuleActivity) comes after the first table, as id 154.
        layoutIdsByName.put(R.layout.activity_point_rule, 154);
    }

    /**
     * Builds the binding for internal numbers 101 to 150 and returns null for any other number;
     * getDataBinder sends it only numbers in that range. Callers must pass the internal number,
     * not the R.layout id: an app resource id is far above 150, so passing one reaches the default
     * and returns null. Each case accepts a single tag string. An obj that is null, is not a
     * String, or is a different string makes equals false, and the case throws
     * IllegalArgumentException naming the layout, so a wrong tag does not yield a mismatched
     * binding.
     */
    public static ViewDataBinding bindIncludedLayout(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // The expected tag is "layout/" plus the layout file name plus "_0", the form data
            // binding writes on a layout's root view. Putting the literal on the left of equals
            // means a null obj returns false instead of throwing NullPointerException.
            case 101:
                if ("layout/fragment_main_mining_0".equals(obj)) {
                    // A new binding object is built on every call with the root view and the
                    // component passed in; nothing here keeps or reuses an earlier instance.
                    return new MiningBinding(view, component);
                }
                // Reached when the number is known but the tag differs, for example when the root
                // view's tag was replaced after inflation. The message includes the value received
                // so the mismatch can be traced.
                throw new IllegalArgumentException(p_2.g("The tag for fragment_main_mining is invalid. Received: ", obj));
            case 102:
                if ("layout/fragment_main_referral_0".equals(obj)) {
                    return new ReferralBinding2(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_main_referral is invalid. Received: ", obj));
            // The tag literal, the layout name in the message and the constructed class must all
            // belong to the same layout. Here that layout is fragment_main_trade, number 103,
            // which the tag map also lists under "layout/fragment_main_trade_0".
            case 103:
                if ("layout/fragment_main_trade_0".equals(obj)) {
                    return new TradeSimulatorBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_main_trade is invalid. Received: ", obj));
            case 104:
                if ("layout/fragment_main_wallet_0".equals(obj)) {
                    return new WalletBalanceBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_main_wallet is invalid. Received: ", obj));
            case 105:
                if ("layout/fragment_nft_cart_0".equals(obj)) {
                    return new CountDownBinding2(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_nft_cart is invalid. Received: ", obj));
            // Numbers 105 and 106 use two distinct classes, CountDownBinding2 and
            // CountDownBinding. Both constructors are returned as ViewDataBinding, so swapping
            // them would still compile, and only the pairing here ties each layout to its class.
            case 106:
                if ("layout/fragment_nft_shovel_0".equals(obj)) {
                    return new CountDownBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_nft_shovel is invalid. Received: ", obj));
            case 107:
                if ("layout/fragment_ranking_gold_0".equals(obj)) {
                    return new RecycleBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_ranking_gold is invalid. Received: ", obj));
            case 108:
                if ("layout/fragment_ranking_score_0".equals(obj)) {
                    return new RecyclerFrameBindingImpl(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_ranking_score is invalid. Received: ", obj));
            // From 109 to 112 the four referral fragments each get their own binding class. A tag
            // from one of them arriving under another's number throws, rather than falling through
            // to a neighbour.
            case 109:
                if ("layout/fragment_referral_intro_0".equals(obj)) {
                    return new ScrollContentBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_referral_intro is invalid. Received: ", obj));
            case 110:
                if ("layout/fragment_referral_person_0".equals(obj)) {
                    return new RecycleFrameBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_referral_person is invalid. Received: ", obj));
            case 111:
                if ("layout/fragment_referral_reward_0".equals(obj)) {
                    return new RecycleFrameBinding2(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_referral_reward is invalid. Received: ", obj));
            case 112:
                if ("layout/fragment_referral_rules_0".equals(obj)) {
                    return new ScrollViewBindingImpl(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_referral_rules is invalid. Received: ", obj));
            case 113:
                if ("layout/fragment_trade_increase_exchange_0".equals(obj)) {
                    return new SwapBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_increase_exchange is invalid. Received: ", obj));
            case 114:
                if ("layout/fragment_trade_increase_topup_0".equals(obj)) {
                    return new TopUpBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_increase_topup is invalid. Received: ", obj));
            // 115 and 116 likewise map to LeaderboardBinding4 and LeaderboardBinding5. Only the
            // tag string separates the two cases, so a tag copied into the wrong case makes both
            // layouts fail their check.
            case 115:
                if ("layout/fragment_trade_leaderboard_24h_0".equals(obj)) {
                    return new LeaderboardBinding4(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_leaderboard_24h is invalid. Received: ", obj));
            case 116:
                if ("layout/fragment_trade_leaderboard_week_0".equals(obj)) {
                    return new LeaderboardBinding5(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_leaderboard_week is invalid. Received: ", obj));
            case 117:
                if ("layout/fragment_trade_my_spot_0".equals(obj)) {
                    return new CoinListBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_my_spot is invalid. Received: ", obj));
            case 118:
                if ("layout/fragment_trade_top_spot_0".equals(obj)) {
                    return new CoinListBinding2(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for fragment_trade_top_spot is invalid. Received: ", obj));
            // First item layout, number 119. Lists that inflate this layout for many rows come
            // through this case once per row, each time creating a separate binding.
            case 119:
                if ("layout/item_activation_tasks_0".equals(obj)) {
                    return new TaskItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_activation_tasks is invalid. Received: ", obj));
            case 120:
                if ("layout/item_airdrop_gold_0".equals(obj)) {
                    return new ItemRowBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_airdrop_gold is invalid. Received: ", obj));
            case 121:
                if ("layout/item_airdrop_reviving_0".equals(obj)) {
                    return new CountTimeBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_airdrop_reviving is invalid. Received: ", obj));
            // 122 and 123 are the two daily reward item layouts. Each requires its own tag and has
            // no fallback to the other's class, so a row inflated from one layout cannot be bound
            // as the other.
            case 122:
                if ("layout/item_daily_rewards_last_day_0".equals(obj)) {
                    return new LastDayBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_daily_rewards_last_day is invalid. Received: ", obj));
            case 123:
                if ("layout/item_daily_rewards_normal_day_0".equals(obj)) {
                    return new CoinDayItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_daily_rewards_normal_day is invalid. Received: ", obj));
            case 124:
                if ("layout/item_ex_activation_record_0".equals(obj)) {
                    return new AmountTimeBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_ex_activation_record is invalid. Received: ", obj));
            case 125:
                if ("layout/item_exam_option_0".equals(obj)) {
                    return new OptionBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_exam_option is invalid. Received: ", obj));
            case 126:
                if ("layout/item_exchange_activation_tutorial_0".equals(obj)) {
                    return new VideoPlayerBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_exchange_activation_tutorial is invalid. Received: ", obj));
            case 127:
                if ("layout/item_level_config_0".equals(obj)) {
                    return new InviteLevelBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_level_config is invalid. Received: ", obj));
            case 128:
                if ("layout/item_limited_bonus_0".equals(obj)) {
                    return new ListItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_limited_bonus is invalid. Received: ", obj));
            case 129:
                if ("layout/item_lucky_draw_view_0".equals(obj)) {
                    return new IconLabelBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_lucky_draw_view is invalid. Received: ", obj));
            case 130:
                if ("layout/item_pick_country_0".equals(obj)) {
                    return new CountryCodeBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_pick_country is invalid. Received: ", obj));
            case 131:
                if ("layout/item_purchase_vip_banner_0".equals(obj)) {
                    return new BannerBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_purchase_vip_banner is invalid. Received: ", obj));
            case 132:
                if ("layout/item_purchase_vip_price_0".equals(obj)) {
                    return new PriceItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_purchase_vip_price is invalid. Received: ", obj));
            case 133:
                if ("layout/item_ranking_gold_0".equals(obj)) {
                    return new GoldRankItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_ranking_gold is invalid. Received: ", obj));
            case 134:
                if ("layout/item_ranking_score_0".equals(obj)) {
                    return new ScoreRankItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_ranking_score is invalid. Received: ", obj));
            case 135:
                if ("layout/item_referral_golds_0".equals(obj)) {
                    return new TimeCountItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_referral_golds is invalid. Received: ", obj));
            case 136:
                if ("layout/item_referral_user_0".equals(obj)) {
                    return new CommentItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_referral_user is invalid. Received: ", obj));
            case 137:
                if ("layout/item_support_center_0".equals(obj)) {
                    return new ArrowItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_support_center is invalid. Received: ", obj));
            case 138:
                if ("layout/item_trade_fast_percent_0".equals(obj)) {
                    return new IndicatorBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_fast_percent is invalid. Received: ", obj));
            case 139:
                if ("layout/item_trade_history_0".equals(obj)) {
                    return new TradeDetailBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_history is invalid. Received: ", obj));
            case 140:
                if ("layout/item_trade_increase_topup_0".equals(obj)) {
                    return new UsdPriceBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_increase_topup is invalid. Received: ", obj));
            case 141:
                if ("layout/item_trade_leaderboard_0".equals(obj)) {
                    return new GoldRankBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_leaderboard is invalid. Received: ", obj));
            case 142:
                if ("layout/item_trade_spot_my_0".equals(obj)) {
                    return new CoinItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_spot_my is invalid. Received: ", obj));
            case 143:
                if ("layout/item_trade_spot_top_0".equals(obj)) {
                    return new CoinRateItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_trade_spot_top is invalid. Received: ", obj));
            case 144:
                if ("layout/item_wallet_detail_0".equals(obj)) {
                    return new RelativeItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for item_wallet_detail is invalid. Received: ", obj));
            // Numbers 145 to 147 are the layout_ files, and the two no_content variants get
            // separate classes at 146 and 147. As elsewhere, the tag decides which case accepts
            // the view.
            case 145:
                if ("layout/layout_banner_ad_0".equals(obj)) {
                    return new AdParentBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for layout_banner_ad is invalid. Received: ", obj));
            case 146:
                if ("layout/layout_no_content_0".equals(obj)) {
                    return new IconItemBinding2(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for layout_no_content is invalid. Received: ", obj));
            case 147:
                if ("layout/layout_no_content_visible_0".equals(obj)) {
                    return new IconItemBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for layout_no_content_visible is invalid. Received: ", obj));
            // 148 and 149 are the two sheet_ layouts. Their cases follow the same accept-or-throw
            // shape as the fragments and items above.
            case 148:
                if ("layout/sheet_exchange_activation_intro_0".equals(obj)) {
                    return new StartTitleBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for sheet_exchange_activation_intro is invalid. Received: ", obj));
            case 149:
                if ("layout/sheet_level_intro_0".equals(obj)) {
                    return new LevelConfigBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for sheet_level_intro is invalid. Received: ", obj));
            // Last case of this method. A layout numbered 151 or above belongs in the block 3
            // switch inside getDataBinder, because getDataBinder sends only numbers 101 to 150
            // here.
            case 150:
                if ("layout/view_btn_vip_free_0".equals(obj)) {
                    return new VipBinding(view, component);
                }
                throw new IllegalArgumentException(p_2.g("The tag for view_btn_vip_free is invalid. Received: ", obj));
            // Numbers outside 101 to 150, including 0 and negatives, end here with null rather
            // than an exception. A direct caller therefore gets the same null for an out-of-range
            // number as getDataBinder gives for an unknown layout.
            default:
                return null;
        }
    }

    /**
     * Returns "_all" only for id 0 and null for every other id. An id outside that single entry
     * gets no name until a case for it is added here.
     */
    @Override
    public final String convertBrIdToString(int id) {
        // The layouts declare no binding variables, so the only BR id is 0, "_all".
        return id == 0 ? "_all" : null;
    }

    /**
     * Returns the other mappers the runtime should consult for layouts this one does not handle.
     * As written, that result is an empty list.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Layouts this mapper does not know, where getDataBinder returns null and getLayoutId
        // returns 0, would be resolved by the mappers listed here. Neither the androidx
        // base-adapters mapper nor the com.taltevex.foundation module binds a layout in this app.
        ArrayList arrayList = new ArrayList(2);
        return arrayList;
    }

    /**
     * Turns the R.layout id i into the internal number and returns null at once for layouts
     * missing from the table. Only after that does it insist on a tag, so an untagged view of an
     * unknown layout gives null while an untagged view of a known layout throws RuntimeException.
     * The tag is then compared case by case against the exact expected string, and a mismatch
     * throws IllegalArgumentException. Every successful call constructs a new binding object;
     * nothing is cached.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // i is a resource id such as R.layout.activity_main. The table turns that example into 26,
        // and turns any id it does not contain into 0.
        int i2 = layoutIdsByName.get(i);
        // The table stores only 1 to 154, so the ids this check catches are the absent ones that
        // read back as 0. Those return null before the view is touched at all.
        if (i2 <= 0) {
            return null;
        }
        // The tag is read once and reused by every comparison and error message below, so all
        // checks see the same value.
        Object tag = view.getTag();
        // A null tag skips all binding logic and reaches the else branch that throws. This check
        // also means bindIncludedLayout never receives a null obj from this path.
        if (tag != null) {
            // internal ids are handled in blocks of 50
            switch ((i2 - 1) / 50) {
                // Block 0, numbers 1 to 50: the activity layouts from activity_about to
                // activity_webview, followed by the first four dialog layouts.
                case 0:
                    // The inner switch tests the full number again, not a remainder, so its case
                    // labels equal the values stored in layoutIdsByName.
                    switch (i2) {
                        // Every case has the same shape: accept the single expected root tag and
                        // construct that layout's binding class with the view and component, or
                        // throw an exception naming the layout.
                        case 1:
                            if ("layout/activity_about_0".equals(tag)) {
                                return new AboutBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_about is invalid. Received: ", tag));
                        case 2:
                            if ("layout/activity_ad_splash_0".equals(tag)) {
                                return new SplashBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_ad_splash is invalid. Received: ", tag));
                        case 3:
                            if ("layout/activity_ad_video_watch_0".equals(tag)) {
                                return new VideoAdBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_ad_video_watch is invalid. Received: ", tag));
                        case 4:
                            if ("layout/activity_airdrop_exam_0".equals(tag)) {
                                return new QuestionBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_airdrop_exam is invalid. Received: ", tag));
                        case 5:
                            if ("layout/activity_award_0".equals(tag)) {
                                return new ActivityAwardBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_award is invalid. Received: ", tag));
                        case 6:
                            if ("layout/activity_award_record_0".equals(tag)) {
                                return new ActivityAwardRecordBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_award_record is invalid. Received: ", tag));
                        case 7:
                            if ("layout/activity_camp_exam_0".equals(tag)) {
                                return new ExamProgressBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_camp_exam is invalid. Received: ", tag));
                        case 8:
                            if ("layout/activity_camp_info_0".equals(tag)) {
                                return new DifficultyBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_camp_info is invalid. Received: ", tag));
                        case 9:
                            if ("layout/activity_contact_us_0".equals(tag)) {
                                return new FeedbackBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_contact_us is invalid. Received: ", tag));
                        case 10:
                            if ("layout/activity_debug_0".equals(tag)) {
                                return new BannerActivityBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_debug is invalid. Received: ", tag));
                        case 11:
                            if ("layout/activity_del_acount_0".equals(tag)) {
                                return new TitleConfirmBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_del_acount is invalid. Received: ", tag));
                        case 12:
                            if ("layout/activity_doge_withdraw_0".equals(tag)) {
                                return new WithdrawBinding3(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_doge_withdraw is invalid. Received: ", tag));
                        case 13:
                            if ("layout/activity_edit_profile_0".equals(tag)) {
                                return new ActivityEditProfileBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_edit_profile is invalid. Received: ", tag));
                        case 14:
                            if ("layout/activity_exam_fail_0".equals(tag)) {
                                return new InviteRewardBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exam_fail is invalid. Received: ", tag));
                        case 15:
                            if ("layout/activity_exam_succcess_0".equals(tag)) {
                                return new ToolsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exam_succcess is invalid. Received: ", tag));
                        case 16:
                            if ("layout/activity_exchange_activation_0".equals(tag)) {
                                return new RewardsPageBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exchange_activation is invalid. Received: ", tag));
                        case 17:
                            if ("layout/activity_exchange_activation_record_0".equals(tag)) {
                                return new ExActivationRecordBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exchange_activation_record is invalid. Received: ", tag));
                        case 18:
                            if ("layout/activity_exchange_activation_reward_rules_0".equals(tag)) {
                                return new RuleInfoBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exchange_activation_reward_rules is invalid. Received: ", tag));
                        case 19:
                            if ("layout/activity_exchange_activation_task_rules_0".equals(tag)) {
                                return new RuleDescBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_exchange_activation_task_rules is invalid. Received: ", tag));
                        case 20:
                            if ("layout/activity_fb_deeplink_0".equals(tag)) {
                                return new ActivityFbDeeplinkBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_fb_deeplink is invalid. Received: ", tag));
                        case 21:
                            if ("layout/activity_limited_bonus_0".equals(tag)) {
                                return new MemberBenefitBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_limited_bonus is invalid. Received: ", tag));
                        case 22:
                            if ("layout/activity_link_bingx_0".equals(tag)) {
                                return new WithdrawRegisterBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_link_bingx is invalid. Received: ", tag));
                        case 23:
                            if ("layout/activity_login_0".equals(tag)) {
                                return new LoginBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_login is invalid. Received: ", tag));
                        case 24:
                            if ("layout/activity_lucky_draw_0".equals(tag)) {
                                return new LuckyDrawBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_lucky_draw is invalid. Received: ", tag));
                        case 25:
                            if ("layout/activity_lucky_draw_rule_0".equals(tag)) {
                                return new TitleBarBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_lucky_draw_rule is invalid. Received: ", tag));
                        case 26:
                            // The main screen's layout, number 26. A view inflated from it carries
                            // "layout/activity_main_0" as its root tag, and only that string
                            // yields MainActivityBinding.
                            if ("layout/activity_main_0".equals(tag)) {
                                return new MainActivityBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_main is invalid. Received: ", tag));
                        case 27:
                            if ("layout/activity_more_0".equals(tag)) {
                                return new SettingsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_more is invalid. Received: ", tag));
                        case 28:
                            if ("layout/activity_nft_market_0".equals(tag)) {
                                return new ShovelTabsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_nft_market is invalid. Received: ", tag));
                        case 29:
                            if ("layout/activity_okx_confirm_0".equals(tag)) {
                                return new WithdrawPageBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_okx_confirm is invalid. Received: ", tag));
                        case 30:
                            if ("layout/activity_pick_country_0".equals(tag)) {
                                return new AlphabetSliderBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_pick_country is invalid. Received: ", tag));
                        case 31:
                            if ("layout/activity_ranking_0".equals(tag)) {
                                return new LeaderboardFragmentBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_ranking is invalid. Received: ", tag));
                        case 32:
                            if ("layout/activity_referral_record_0".equals(tag)) {
                                return new ReferralBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_referral_record is invalid. Received: ", tag));
                        case 33:
                            if ("layout/activity_referral_rules_0".equals(tag)) {
                                return new RulesRadioBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_referral_rules is invalid. Received: ", tag));
                        case 34:
                            if ("layout/activity_rewards_daily_0".equals(tag)) {
                                return new HomeBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_rewards_daily is invalid. Received: ", tag));
                        case 35:
                            if ("layout/activity_set_profile_0".equals(tag)) {
                                return new GenderBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_set_profile is invalid. Received: ", tag));
                        case 36:
                            if ("layout/activity_settings_0".equals(tag)) {
                                return new ProfileBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_settings is invalid. Received: ", tag));
                        case 37:
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new SingleContainerBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_splash is invalid. Received: ", tag));
                        case 38:
                            if ("layout/activity_support_center_0".equals(tag)) {
                                return new ListPageBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_support_center is invalid. Received: ", tag));
                        case 39:
                            if ("layout/activity_swap_0".equals(tag)) {
                                return new SwapBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_swap is invalid. Received: ", tag));
                        case 40:
                            if ("layout/activity_trade_chart_0".equals(tag)) {
                                return new CoinDetailBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_trade_chart is invalid. Received: ", tag));
                        case 41:
                            if ("layout/activity_trade_history_0".equals(tag)) {
                                return new TradeHistoryBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_trade_history is invalid. Received: ", tag));
                        case 42:
                            if ("layout/activity_trade_leader_board_0".equals(tag)) {
                                return new LeaderboardBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_trade_leader_board is invalid. Received: ", tag));
                        case 43:
                            if ("layout/activity_trade_leaderboard_rules_0".equals(tag)) {
                                return new TipsPageBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_trade_leaderboard_rules is invalid. Received: ", tag));
                        case 44:
                            if ("layout/activity_trade_simulator_rules_0".equals(tag)) {
                                return new TitleTextsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_trade_simulator_rules is invalid. Received: ", tag));
                        case 45:
                            if ("layout/activity_wallet_detail_0".equals(tag)) {
                                return new RecycleListBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_wallet_detail is invalid. Received: ", tag));
                        case 46:
                            if ("layout/activity_webview_0".equals(tag)) {
                                return new WebViewBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_webview is invalid. Received: ", tag));
                        // First dialog layout, number 47. Dialogs share the accept-or-throw
                        // pattern of the activities; nothing in this mapper treats them
                        // differently.
                        case 47:
                            if ("layout/dialog_app_notice_0".equals(tag)) {
                                return new DialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_app_notice is invalid. Received: ", tag));
                        case 48:
                            if ("layout/dialog_app_tips_0".equals(tag)) {
                                return new DialogBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_app_tips is invalid. Received: ", tag));
                        case 49:
                            if ("layout/dialog_app_upgrade_0".equals(tag)) {
                                return new DialogBinding3(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_app_upgrade is invalid. Received: ", tag));
                        // Last case of block 0. Number 51 computes block 1 and never reaches this
                        // switch.
                        case 50:
                            if ("layout/dialog_bind_bingx_success_0".equals(tag)) {
                                return new RewardDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_bind_bingx_success is invalid. Received: ", tag));
                        // With the current table every number from 1 to 50 has a case above. A
                        // number in that range entered in layoutIdsByName without a case here
                        // would return null instead of a binding.
                        default:
                            return null;
                    }
                // Block 1, numbers 51 to 100: the remaining dialogs, footer_simulator and the
                // first eight fragment layouts.
                case 1:
                    switch (i2) {
                        case 51:
                            if ("layout/dialog_camp_ads_reward_0".equals(tag)) {
                                return new RewardDialogBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_camp_ads_reward is invalid. Received: ", tag));
                        case 52:
                            if ("layout/dialog_camp_part_failed_0".equals(tag)) {
                                return new RewardAdDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_camp_part_failed is invalid. Received: ", tag));
                        case 53:
                            if ("layout/dialog_camp_quit_0".equals(tag)) {
                                return new KeepQuitDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_camp_quit is invalid. Received: ", tag));
                        case 54:
                            if ("layout/dialog_daily_sign_0".equals(tag)) {
                                return new DailyRewardsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_daily_sign is invalid. Received: ", tag));
                        case 55:
                            if ("layout/dialog_doge_withdraw_confirm_0".equals(tag)) {
                                return new WithdrawBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_doge_withdraw_confirm is invalid. Received: ", tag));
                        case 56:
                            if ("layout/dialog_double_confirm_0".equals(tag)) {
                                return new ConfirmDialogBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_double_confirm is invalid. Received: ", tag));
                        case 57:
                            if ("layout/dialog_error_0".equals(tag)) {
                                return new ErrorDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_error is invalid. Received: ", tag));
                        case 58:
                            if ("layout/dialog_exam_expired_0".equals(tag)) {
                                return new ConfirmDialogBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exam_expired is invalid. Received: ", tag));
                        case 59:
                            if ("layout/dialog_exam_revival_0".equals(tag)) {
                                return new RevivingAdBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exam_revival is invalid. Received: ", tag));
                        case 60:
                            if ("layout/dialog_exam_revival_vip_0".equals(tag)) {
                                return new WrongAnswerBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exam_revival_vip is invalid. Received: ", tag));
                        case 61:
                            if ("layout/dialog_exchange_0".equals(tag)) {
                                return new GoldExchangeBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exchange is invalid. Received: ", tag));
                        case 62:
                            if ("layout/dialog_exchange_activation_withdraw_0".equals(tag)) {
                                return new WithdrawBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exchange_activation_withdraw is invalid. Received: ", tag));
                        case 63:
                            if ("layout/dialog_exchange_activation_withdraw_confirm_0".equals(tag)) {
                                return new ConfirmBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_exchange_activation_withdraw_confirm is invalid. Received: ", tag));
                        case 64:
                            if ("layout/dialog_first_withdrawable_0".equals(tag)) {
                                return new WithdrawDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_first_withdrawable is invalid. Received: ", tag));
                        case 65:
                            if ("layout/dialog_guid_1_0".equals(tag)) {
                                return new OkDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_guid_1 is invalid. Received: ", tag));
                        case 66:
                            if ("layout/dialog_guid_2_0".equals(tag)) {
                                return new OkBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_guid_2 is invalid. Received: ", tag));
                        case 67:
                            if ("layout/dialog_guid_3_0".equals(tag)) {
                                return new OkDialogBinding2(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_guid_3 is invalid. Received: ", tag));
                        case 68:
                            if ("layout/dialog_guid_4_0".equals(tag)) {
                                return new LinearBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_guid_4 is invalid. Received: ", tag));
                        case 69:
                            if ("layout/dialog_guid_swap_0".equals(tag)) {
                                return new ScrollContainerBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_guid_swap is invalid. Received: ", tag));
                        case 70:
                            if ("layout/dialog_invite_0".equals(tag)) {
                                return new InviteShareBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_invite is invalid. Received: ", tag));
                        case 71:
                            if ("layout/dialog_limited_bonus_tips_0".equals(tag)) {
                                return new ImageDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_limited_bonus_tips is invalid. Received: ", tag));
                        case 72:
                            if ("layout/dialog_loading_0".equals(tag)) {
                                return new LoadingBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_loading is invalid. Received: ", tag));
                        case 73:
                            if ("layout/dialog_lucky_draw_win_0".equals(tag)) {
                                return new WinRewardBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_lucky_draw_win is invalid. Received: ", tag));
                        case 74:
                            if ("layout/dialog_mint_success_0".equals(tag)) {
                                return new RateDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_mint_success is invalid. Received: ", tag));
                        case 75:
                            if ("layout/dialog_purchase_vip_0".equals(tag)) {
                                return new VipPurchaseBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_purchase_vip is invalid. Received: ", tag));
                        case 76:
                            if ("layout/dialog_quiz_quit_0".equals(tag)) {
                                return new RewardPoolDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_quiz_quit is invalid. Received: ", tag));
                        case 77:
                            if ("layout/dialog_rewards_congratulations_0".equals(tag)) {
                                return new InviteDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_rewards_congratulations is invalid. Received: ", tag));
                        // The only number with two accepted tags. The default "layout/" resource
                        // and the Korean-language "layout-ko/" variant each have their own root
                        // tag and their own binding class. The class returned therefore depends on
                        // which of the two resources was inflated for the current locale, and both
                        // tags also need entries in layoutIdsByTag.
                        case 78:
                            if ("layout/dialog_rewards_double_0".equals(tag)) {
                                return new AdRewardDialogBinding(view, component);
                            }
                            // Tested only after the default tag fails. A view carrying neither tag
                            // still reaches the throw below, whose message names the layout
                            // without saying which variant was expected.
                            if ("layout-ko/dialog_rewards_double_0".equals(tag)) {
                                return new InviteRewardDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_rewards_double is invalid. Received: ", tag));
                        case 79:
                            if ("layout/dialog_set_exchange_uid_0".equals(tag)) {
                                return new VerifyDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_set_exchange_uid is invalid. Received: ", tag));
                        case 80:
                            if ("layout/dialog_trade_buy_0".equals(tag)) {
                                return new TradeBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_buy is invalid. Received: ", tag));
                        case 81:
                            if ("layout/dialog_trade_guide1_0".equals(tag)) {
                                return new StatusViewBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_guide1 is invalid. Received: ", tag));
                        case 82:
                            if ("layout/dialog_trade_guide2_0".equals(tag)) {
                                return new StatusViewBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_guide2 is invalid. Received: ", tag));
                        case 83:
                            if ("layout/dialog_trade_increase_usd_0".equals(tag)) {
                                return new RechargeDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_increase_usd is invalid. Received: ", tag));
                        case 84:
                            if ("layout/dialog_trade_notify_rank_0".equals(tag)) {
                                return new CoinRewardBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_notify_rank is invalid. Received: ", tag));
                        case 85:
                            if ("layout/dialog_trade_sell_0".equals(tag)) {
                                return new SellBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_sell is invalid. Received: ", tag));
                        case 86:
                            if ("layout/dialog_trade_share_0".equals(tag)) {
                                return new ShareDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_trade_share is invalid. Received: ", tag));
                        case 87:
                            if ("layout/dialog_withdraw_alert_0".equals(tag)) {
                                return new GetItBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_withdraw_alert is invalid. Received: ", tag));
                        case 88:
                            if ("layout/dialog_withdraw_error_alert_0".equals(tag)) {
                                return new AlertDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_withdraw_error_alert is invalid. Received: ", tag));
                        case 89:
                            if ("layout/dialog_withdraw_notification_0".equals(tag)) {
                                return new ActivationDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_withdraw_notification is invalid. Received: ", tag));
                        case 90:
                            if ("layout/dialog_withdraw_tips_0".equals(tag)) {
                                return new AddressDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_withdraw_tips is invalid. Received: ", tag));
                        // Number 91 is the last dialog. 92 is footer_simulator, which the same
                        // switch handles because its number falls in block 1.
                        case 91:
                            if ("layout/dialog_wtc_fallback_0".equals(tag)) {
                                return new ContentDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for dialog_wtc_fallback is invalid. Received: ", tag));
                        case 92:
                            if ("layout/footer_simulator_0".equals(tag)) {
                                return new TradeLinkDialogBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for footer_simulator is invalid. Received: ", tag));
                        // Fragment layouts start at 93. Those up to 100 are bound here; those from
                        // 101 on go through bindIncludedLayout.
                        case 93:
                            if ("layout/fragment_airdrop_exam_item_0".equals(tag)) {
                                return new QuestionBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_airdrop_exam_item is invalid. Received: ", tag));
                        case 94:
                            if ("layout/fragment_airdrop_limited_exam_0".equals(tag)) {
                                return new AirdropBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_airdrop_limited_exam is invalid. Received: ", tag));
                        case 95:
                            if ("layout/fragment_award_gold_0".equals(tag)) {
                                return new RecyclerLayoutBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_award_gold is invalid. Received: ", tag));
                        case 96:
                            if ("layout/fragment_award_revival_0".equals(tag)) {
                                return new RecycleViewBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_award_revival is invalid. Received: ", tag));
                        case 97:
                            if ("layout/fragment_camp_exam_item_0".equals(tag)) {
                                return new ExamQuestionBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_camp_exam_item is invalid. Received: ", tag));
                        case 98:
                            if ("layout/fragment_ex_activation_bonus_0".equals(tag)) {
                                return new EmotionListBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_ex_activation_bonus is invalid. Received: ", tag));
                        case 99:
                            if ("layout/fragment_ex_activation_rewards_0".equals(tag)) {
                                return new EmotionBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_ex_activation_rewards is invalid. Received: ", tag));
                        // Last case of block 1. Number 101 computes block 2 and is handed to
                        // bindIncludedLayout.
                        case 100:
                            if ("layout/fragment_main_airdrop_0".equals(tag)) {
                                return new RewardsBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for fragment_main_airdrop is invalid. Received: ", tag));
                        // As in block 0, every number from 51 to 100 has a case, so this null
                        // matters only if a number in that range is entered without one.
                        default:
                            return null;
                    }
                // All of block 2, 101 to 150, is handed over unchanged. Each of those fifty
                // numbers has a case in bindIncludedLayout, so this path returns a binding or
                // throws and does not reach that method's null default. Because tag is non-null
                // here, its equals checks do not have to deal with a null value.
                case 2:
                    return bindIncludedLayout(component, view, i2, tag);
                // Block 3 covers 151 to 200, but only 151 to 154 are used. The three view_ layouts
                // come first, followed by activity_point_rule.
                case 3:
                    switch (i2) {
                        case 151:
                            if ("layout/view_lucky_draw_pannel_0".equals(tag)) {
                                return new LuckyDrawBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for view_lucky_draw_pannel is invalid. Received: ", tag));
                        case 152:
                            if ("layout/view_nft_market_vip_0".equals(tag)) {
                                return new ToolPurchaseBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for view_nft_market_vip is invalid. Received: ", tag));
                        case 153:
                            if ("layout/view_title_wallet_0".equals(tag)) {
                                return new WalletGoldBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for view_title_wallet is invalid. Received: ", tag));
                        // activity_point_rule falls in this block because (154 - 1) / 50 = 3, even
                        // though its name would sort among the activity layouts of block 0. Its
                        // binding class is imported from the databinding package rather than
                        // app.databinding.
                        case 154:
                            if ("layout/activity_point_rule_0".equals(tag)) {
                                return new ActivityPointRuleBinding(view, component);
                            }
                            throw new IllegalArgumentException(p_2.g("The tag for activity_point_rule is invalid. Received: ", tag));
                        // Numbers 155 to 200 have no case. A layout given one of those numbers
                        // without a case here makes getDataBinder return null for it.
                        default:
                            return null;
                    }
                // Reached only for numbers above 200, where (number - 1) / 50 is 4 or more. Such a
                // number needs a new outer case as well as an inner one; zero and negatives were
                // already rejected above.
                default:
                    return null;
            }
        } else {
            // Thrown only for a layout this mapper knows. RuntimeException is unchecked, so it
            // propagates out through the data binding call that asked for the binding.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Overload for layouts whose binding spans several root views. It constructs no binding at all
     * and returns null in every path. It first throws only when the array is non-empty, the layout
     * is in layoutIdsByName and the first view has no tag. An empty array skips the check, so
     * views[0] is not read out of bounds, and only views[0] is inspected. A null array fails on
     * views.length with NullPointerException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && chain evaluates left to right and stops at the first false operand. The table
        // lookup and getTag therefore run only when there is a first view to test, and getTag runs
        // only for known layouts.
        if (views.length != 0 && layoutIdsByName.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No layout is bound through this overload. A caller needs the single-view getDataBinder
        // to get a binding object.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id, not to the internal number; for
     * example "layout/activity_main_0" yields R.layout.activity_main. A null string or a tag
     * missing from the map yields 0. Both the default and the Korean tag of dialog_rewards_double
     * give the same R.layout.dialog_rewards_double.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Testing null first returns 0 without touching the map, so TagToLayoutId is not
        // initialised for a null argument. The assignment inside the condition lets one get call
        // serve both as the test and as the result.
        if (str == null || (num = TagToLayoutId.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        // intValue unboxes the stored Integer, and the null check above ensures there is a value
        // to unbox.
        return num.intValue();
    }

    /**
     * Holder for the tag-to-resource map. As a nested static class it is initialised on first
     * access under the Java class-loading rules, so the map is built when getLayoutId first looks
     * up a non-null tag, not when DataBinderMapperImpl loads. The static initialiser runs once
     * even if several threads reach it together.
     */
    public static final class TagToLayoutId {
        /**
         * Keys are root tag strings and values are R.layout ids boxed as Integer. HashMap rounds
         * the initial capacity 154 up to a table of 256 buckets, which holds 192 entries at the
         * default 0.75 load factor before it resizes.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(154);

        static {
            // The layouts are passed in the order of their internal numbers, four per call,
            // starting with numbers 1 to 4. The map sits between the first resource id and the
            // first tag, and after it each resource id comes before its tag string.
            p_2.m(R.layout.activity_about, layoutIdsByTag, "layout/activity_about_0", R.layout.activity_ad_splash,
                    "layout/activity_ad_splash_0", R.layout.activity_ad_video_watch, "layout/activity_ad_video_watch_0",
                    R.layout.activity_airdrop_exam, "layout/activity_airdrop_exam_0");
            // Numbers 5 to 8. Each tag string here must be spelled exactly as the matching literal
            // in getDataBinder, or the two directions of lookup disagree about that layout.
            p_2.m(R.layout.activity_award, layoutIdsByTag, "layout/activity_award_0", R.layout.activity_award_record,
                    "layout/activity_award_record_0", R.layout.activity_camp_exam, "layout/activity_camp_exam_0",
                    R.layout.activity_camp_info, "layout/activity_camp_info_0");
            // Numbers 9 to 12, still all in block 0 of getDataBinder.
            p_2.m(R.layout.activity_contact_us, layoutIdsByTag, "layout/activity_contact_us_0", R.layout.activity_debug,
                    "layout/activity_debug_0", R.layout.activity_del_acount, "layout/activity_del_acount_0",
                    R.layout.activity_doge_withdraw, "layout/activity_doge_withdraw_0");
            // Numbers 13 to 16, each tag once again paired with its own R.layout id.
            p_2.m(R.layout.activity_edit_profile, layoutIdsByTag, "layout/activity_edit_profile_0", R.layout.activity_exam_fail,
                    "layout/activity_exam_fail_0", R.layout.activity_exam_succcess, "layout/activity_exam_succcess_0",
                    R.layout.activity_exchange_activation, "layout/activity_exchange_activation_0");
            // Numbers 17 to 20. The three longest activity names come together here, and their
            // tags keep the same "layout/" prefix and "_0" suffix as the shorter ones.
            p_2.m(R.layout.activity_exchange_activation_record, layoutIdsByTag, "layout/activity_exchange_activation_record_0",
                    R.layout.activity_exchange_activation_reward_rules,
                    "layout/activity_exchange_activation_reward_rules_0",
                    R.layout.activity_exchange_activation_task_rules,
                    "layout/activity_exchange_activation_task_rules_0", R.layout.activity_fb_deeplink,
                    "layout/activity_fb_deeplink_0");
            // Numbers 21 to 24.
            p_2.m(R.layout.activity_limited_bonus, layoutIdsByTag, "layout/activity_limited_bonus_0", R.layout.activity_link_bingx,
                    "layout/activity_link_bingx_0", R.layout.activity_login, "layout/activity_login_0",
                    R.layout.activity_lucky_draw, "layout/activity_lucky_draw_0");
            // Numbers 25 to 28, including activity_main at 26.
            p_2.m(R.layout.activity_lucky_draw_rule, layoutIdsByTag, "layout/activity_lucky_draw_rule_0", R.layout.activity_main,
                    "layout/activity_main_0", R.layout.activity_more, "layout/activity_more_0",
                    R.layout.activity_nft_market, "layout/activity_nft_market_0");
            // Numbers 29 to 32.
            p_2.m(R.layout.activity_okx_confirm, layoutIdsByTag, "layout/activity_okx_confirm_0", R.layout.activity_pick_country,
                    "layout/activity_pick_country_0", R.layout.activity_ranking, "layout/activity_ranking_0",
                    R.layout.activity_referral_record, "layout/activity_referral_record_0");
            // Numbers 33 to 36.
            p_2.m(R.layout.activity_referral_rules, layoutIdsByTag, "layout/activity_referral_rules_0",
                    R.layout.activity_rewards_daily, "layout/activity_rewards_daily_0", R.layout.activity_set_profile,
                    "layout/activity_set_profile_0", R.layout.activity_settings, "layout/activity_settings_0");
            // Numbers 37 to 40.
            p_2.m(R.layout.activity_splash, layoutIdsByTag, "layout/activity_splash_0", R.layout.activity_support_center,
                    "layout/activity_support_center_0", R.layout.activity_swap, "layout/activity_swap_0",
                    R.layout.activity_trade_chart, "layout/activity_trade_chart_0");
            // Numbers 41 to 44, the last of the trade activity layouts.
            p_2.m(R.layout.activity_trade_history, layoutIdsByTag, "layout/activity_trade_history_0",
                    R.layout.activity_trade_leader_board, "layout/activity_trade_leader_board_0",
                    R.layout.activity_trade_leaderboard_rules, "layout/activity_trade_leaderboard_rules_0",
                    R.layout.activity_trade_simulator_rules, "layout/activity_trade_simulator_rules_0");
            // Numbers 45 to 48. The activity layouts end at 46 and the first two dialog tags
            // follow in the same call, since grouping goes by number, not by kind of layout.
            p_2.m(R.layout.activity_wallet_detail, layoutIdsByTag, "layout/activity_wallet_detail_0", R.layout.activity_webview,
                    "layout/activity_webview_0", R.layout.dialog_app_notice, "layout/dialog_app_notice_0",
                    R.layout.dialog_app_tips, "layout/dialog_app_tips_0");
            // Numbers 49 to 52. This call straddles the boundary between block 0 and block 1 of
            // getDataBinder, which the tag map does not track.
            p_2.m(R.layout.dialog_app_upgrade, layoutIdsByTag, "layout/dialog_app_upgrade_0", R.layout.dialog_bind_bingx_success,
                    "layout/dialog_bind_bingx_success_0", R.layout.dialog_camp_ads_reward,
                    "layout/dialog_camp_ads_reward_0", R.layout.dialog_camp_part_failed,
                    "layout/dialog_camp_part_failed_0");
            // Numbers 53 to 56.
            p_2.m(R.layout.dialog_camp_quit, layoutIdsByTag, "layout/dialog_camp_quit_0", R.layout.dialog_daily_sign,
                    "layout/dialog_daily_sign_0", R.layout.dialog_doge_withdraw_confirm,
                    "layout/dialog_doge_withdraw_confirm_0", R.layout.dialog_double_confirm,
                    "layout/dialog_double_confirm_0");
            // Numbers 57 to 60.
            p_2.m(R.layout.dialog_error, layoutIdsByTag, "layout/dialog_error_0", R.layout.dialog_exam_expired,
                    "layout/dialog_exam_expired_0", R.layout.dialog_exam_revival, "layout/dialog_exam_revival_0",
                    R.layout.dialog_exam_revival_vip, "layout/dialog_exam_revival_vip_0");
            // Numbers 61 to 64.
            p_2.m(R.layout.dialog_exchange, layoutIdsByTag, "layout/dialog_exchange_0", R.layout.dialog_exchange_activation_withdraw,
                    "layout/dialog_exchange_activation_withdraw_0",
                    R.layout.dialog_exchange_activation_withdraw_confirm,
                    "layout/dialog_exchange_activation_withdraw_confirm_0", R.layout.dialog_first_withdrawable,
                    "layout/dialog_first_withdrawable_0");
            // Numbers 65 to 68, the four dialog_guid layouts, which getDataBinder binds to four
            // distinct classes.
            p_2.m(R.layout.dialog_guid_1, layoutIdsByTag, "layout/dialog_guid_1_0", R.layout.dialog_guid_2, "layout/dialog_guid_2_0",
                    R.layout.dialog_guid_3, "layout/dialog_guid_3_0", R.layout.dialog_guid_4, "layout/dialog_guid_4_0");
            // Numbers 69 to 72.
            p_2.m(R.layout.dialog_guid_swap, layoutIdsByTag, "layout/dialog_guid_swap_0", R.layout.dialog_invite,
                    "layout/dialog_invite_0", R.layout.dialog_limited_bonus_tips, "layout/dialog_limited_bonus_tips_0",
                    R.layout.dialog_loading, "layout/dialog_loading_0");
            // Numbers 73 to 76, the last group of four before the single puts.
            p_2.m(R.layout.dialog_lucky_draw_win, layoutIdsByTag, "layout/dialog_lucky_draw_win_0", R.layout.dialog_mint_success,
                    "layout/dialog_mint_success_0", R.layout.dialog_purchase_vip, "layout/dialog_purchase_vip_0",
                    R.layout.dialog_quiz_quit, "layout/dialog_quiz_quit_0");
            // The run of four-layout calls breaks here because dialog_rewards_double needs two tag
            // keys, so numbers 77, 78 and 79 are entered with individual puts. The int resource id
            // is autoboxed to Integer by put.
            layoutIdsByTag.put("layout/dialog_rewards_congratulations_0", R.layout.dialog_rewards_congratulations);
            // The resource id is held in one boxed Integer so the two tag keys below map to the
            // same value. getLayoutId then returns the same id whichever variant's tag it is
            // given.
            Integer integer = R.layout.dialog_rewards_double;
            layoutIdsByTag.put("layout/dialog_rewards_double_0", integer);
            // Key for the Korean-language resource variant. Without it, getLayoutId would return 0
            // for a view inflated from that variant, even though getDataBinder accepts the
            // variant's tag.
            layoutIdsByTag.put("layout-ko/dialog_rewards_double_0", integer);
            // Number 79. The grouped calls resume with 80.
            layoutIdsByTag.put("layout/dialog_set_exchange_uid_0", R.layout.dialog_set_exchange_uid);
            // Numbers 80 to 83.
            p_2.m(R.layout.dialog_trade_buy, layoutIdsByTag, "layout/dialog_trade_buy_0", R.layout.dialog_trade_guide1,
                    "layout/dialog_trade_guide1_0", R.layout.dialog_trade_guide2, "layout/dialog_trade_guide2_0",
                    R.layout.dialog_trade_increase_usd, "layout/dialog_trade_increase_usd_0");
            // Numbers 84 to 87.
            p_2.m(R.layout.dialog_trade_notify_rank, layoutIdsByTag, "layout/dialog_trade_notify_rank_0", R.layout.dialog_trade_sell,
                    "layout/dialog_trade_sell_0", R.layout.dialog_trade_share, "layout/dialog_trade_share_0",
                    R.layout.dialog_withdraw_alert, "layout/dialog_withdraw_alert_0");
            // Numbers 88 to 91, ending the dialog layouts.
            p_2.m(R.layout.dialog_withdraw_error_alert, layoutIdsByTag, "layout/dialog_withdraw_error_alert_0",
                    R.layout.dialog_withdraw_notification, "layout/dialog_withdraw_notification_0",
                    R.layout.dialog_withdraw_tips, "layout/dialog_withdraw_tips_0", R.layout.dialog_wtc_fallback,
                    "layout/dialog_wtc_fallback_0");
            // footer_simulator at 92 and the first fragment layouts share this call, which covers
            // numbers 92 to 95.
            p_2.m(R.layout.footer_simulator, layoutIdsByTag, "layout/footer_simulator_0", R.layout.fragment_airdrop_exam_item,
                    "layout/fragment_airdrop_exam_item_0", R.layout.fragment_airdrop_limited_exam,
                    "layout/fragment_airdrop_limited_exam_0", R.layout.fragment_award_gold,
                    "layout/fragment_award_gold_0");
            // Numbers 96 to 99.
            p_2.m(R.layout.fragment_award_revival, layoutIdsByTag, "layout/fragment_award_revival_0",
                    R.layout.fragment_camp_exam_item, "layout/fragment_camp_exam_item_0",
                    R.layout.fragment_ex_activation_bonus, "layout/fragment_ex_activation_bonus_0",
                    R.layout.fragment_ex_activation_rewards, "layout/fragment_ex_activation_rewards_0");
            // Numbers 100 to 103, which span a block boundary: fragment_main_airdrop at 100 is
            // bound inline, while the next three are bound by bindIncludedLayout. The tag map has
            // no notion of blocks, so this causes no difference here.
            p_2.m(R.layout.fragment_main_airdrop, layoutIdsByTag, "layout/fragment_main_airdrop_0", R.layout.fragment_main_mining,
                    "layout/fragment_main_mining_0", R.layout.fragment_main_referral, "layout/fragment_main_referral_0",
                    R.layout.fragment_main_trade, "layout/fragment_main_trade_0");
            // Numbers 104 to 107.
            p_2.m(R.layout.fragment_main_wallet, layoutIdsByTag, "layout/fragment_main_wallet_0", R.layout.fragment_nft_cart,
                    "layout/fragment_nft_cart_0", R.layout.fragment_nft_shovel, "layout/fragment_nft_shovel_0",
                    R.layout.fragment_ranking_gold, "layout/fragment_ranking_gold_0");
            // Numbers 108 to 111.
            p_2.m(R.layout.fragment_ranking_score, layoutIdsByTag, "layout/fragment_ranking_score_0",
                    R.layout.fragment_referral_intro, "layout/fragment_referral_intro_0",
                    R.layout.fragment_referral_person, "layout/fragment_referral_person_0",
                    R.layout.fragment_referral_reward, "layout/fragment_referral_reward_0");
            // Numbers 112 to 115.
            p_2.m(R.layout.fragment_referral_rules, layoutIdsByTag, "layout/fragment_referral_rules_0",
                    R.layout.fragment_trade_increase_exchange, "layout/fragment_trade_increase_exchange_0",
                    R.layout.fragment_trade_increase_topup, "layout/fragment_trade_increase_topup_0",
                    R.layout.fragment_trade_leaderboard_24h, "layout/fragment_trade_leaderboard_24h_0");
            // Numbers 116 to 119, ending the fragments and starting the item layouts with
            // item_activation_tasks.
            p_2.m(R.layout.fragment_trade_leaderboard_week, layoutIdsByTag, "layout/fragment_trade_leaderboard_week_0",
                    R.layout.fragment_trade_my_spot, "layout/fragment_trade_my_spot_0",
                    R.layout.fragment_trade_top_spot, "layout/fragment_trade_top_spot_0",
                    R.layout.item_activation_tasks, "layout/item_activation_tasks_0");
            // Numbers 120 to 123, including both daily reward item layouts.
            p_2.m(R.layout.item_airdrop_gold, layoutIdsByTag, "layout/item_airdrop_gold_0", R.layout.item_airdrop_reviving,
                    "layout/item_airdrop_reviving_0", R.layout.item_daily_rewards_last_day,
                    "layout/item_daily_rewards_last_day_0", R.layout.item_daily_rewards_normal_day,
                    "layout/item_daily_rewards_normal_day_0");
            // Numbers 124 to 127.
            p_2.m(R.layout.item_ex_activation_record, layoutIdsByTag, "layout/item_ex_activation_record_0",
                    R.layout.item_exam_option, "layout/item_exam_option_0", R.layout.item_exchange_activation_tutorial,
                    "layout/item_exchange_activation_tutorial_0", R.layout.item_level_config,
                    "layout/item_level_config_0");
            // Numbers 128 to 131.
            p_2.m(R.layout.item_limited_bonus, layoutIdsByTag, "layout/item_limited_bonus_0", R.layout.item_lucky_draw_view,
                    "layout/item_lucky_draw_view_0", R.layout.item_pick_country, "layout/item_pick_country_0",
                    R.layout.item_purchase_vip_banner, "layout/item_purchase_vip_banner_0");
            // Numbers 132 to 135.
            p_2.m(R.layout.item_purchase_vip_price, layoutIdsByTag, "layout/item_purchase_vip_price_0", R.layout.item_ranking_gold,
                    "layout/item_ranking_gold_0", R.layout.item_ranking_score, "layout/item_ranking_score_0",
                    R.layout.item_referral_golds, "layout/item_referral_golds_0");
            // Numbers 136 to 139.
            p_2.m(R.layout.item_referral_user, layoutIdsByTag, "layout/item_referral_user_0", R.layout.item_support_center,
                    "layout/item_support_center_0", R.layout.item_trade_fast_percent,
                    "layout/item_trade_fast_percent_0", R.layout.item_trade_history, "layout/item_trade_history_0");
            // Numbers 140 to 143.
            p_2.m(R.layout.item_trade_increase_topup, layoutIdsByTag, "layout/item_trade_increase_topup_0",
                    R.layout.item_trade_leaderboard, "layout/item_trade_leaderboard_0", R.layout.item_trade_spot_my,
                    "layout/item_trade_spot_my_0", R.layout.item_trade_spot_top, "layout/item_trade_spot_top_0");
            // Numbers 144 to 147: the last item layout followed by the three layout_ files.
            p_2.m(R.layout.item_wallet_detail, layoutIdsByTag, "layout/item_wallet_detail_0", R.layout.layout_banner_ad,
                    "layout/layout_banner_ad_0", R.layout.layout_no_content, "layout/layout_no_content_0",
                    R.layout.layout_no_content_visible, "layout/layout_no_content_visible_0");
            // Numbers 148 to 151. The call crosses from bindIncludedLayout's range, 148 to 150,
            // into block 3 at 151, which again makes no difference to this map.
            p_2.m(R.layout.sheet_exchange_activation_intro, layoutIdsByTag, "layout/sheet_exchange_activation_intro_0",
                    R.layout.sheet_level_intro, "layout/sheet_level_intro_0", R.layout.view_btn_vip_free,
                    "layout/view_btn_vip_free_0", R.layout.view_lucky_draw_pannel, "layout/view_lucky_draw_pannel_0");
            // The last two layouts are added with direct puts. Counting the "layout-ko" tag, the
            // map ends with 154 entries, matching the capacity given above, before activity_point_rule.
            layoutIdsByTag.put("layout/view_nft_market_vip_0", R.layout.view_nft_market_vip);
            // Number 153, the last of the alphabetically ordered layouts.
            layoutIdsByTag.put("layout/view_title_wallet_0", R.layout.view_title_wallet);
            // Number 154. A layout added after it needs an exact root-tag put here, a put in
            // layoutIdsByName with the next number, and a case in the block that (number - 1) / 50
            // selects.
            layoutIdsByTag.put("layout/activity_point_rule_0", R.layout.activity_point_rule);
        }
    }
}
