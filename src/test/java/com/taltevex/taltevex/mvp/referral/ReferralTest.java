/*
 * Drives the referral tab and its records screen from the main screen against the stub server.
 * Friends are made by signing each one in and posting a referral report that names the inviter's
 * handle. openReferralTab starts the main screen, switches to the referral tab and dismisses the
 * first-visit guide when it shows. fragment finds an attached fragment by type. assertInviteSentTo
 * installs a fake share target before tapping a share button. Tests that create friends sign the
 * host in again afterwards, so the app runs as the host when the tab opens.
 */
package com.taltevex.taltevex.mvp.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.LoginResp;
import com.taltevex.taltevex.mvp.main.MainActivity;
import com.taltevex.taltevex.mvp.referral.rules.ReferralRulesActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.ApiService;
import api.RequestBodies;
import app.databinding.ReferralBaseBinding2;
import app.dialog.Guide2Dialog;
import app.dialog.InviteDialog;
import me.jingbin.library.ByRecyclerView;
import referral.ReferralFragment;
import referral2.ReferralPersonFragment;
import referral2.ReferralRewardFragment;
import stubserver.Account;
import testing.App;
import testing.Backend;

/**
 * The referral tab, its records and the invite link, driven from the main screen as a
 * user would, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    @Rule
    public Backend backend = new Backend();

    /** Each friend signs in and names the inviter's handle, as an install from the invite link does. */
    private static void inviteFriends(String inviterHandle, int count) throws Exception {
        // Friends are numbered from 1, giving one account per friend. Each report is sent while
        // that friend is signed in.
        for (int i = 1; i <= count; i++) {
            App.signIn("friend" + i + "@mail.example");
            JSONObject body = new JSONObject().put("invitee_id", inviterHandle);
            // blockingGet waits for the server's answer, so every friend is recorded before the
            // loop moves on.
            ApiService.getApi().postReferralReport(RequestBodies.encryptedJsonBody(body)).blockingGet();
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type and fails the test when none is
        // attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Opens the main screen as the splash does for a signed-in user, switches to the referral tab
     * and closes its first-visit guide.
     */
    private static MainActivity openReferralTab() {
        MainActivity main = App.start(new Intent(App.app(), MainActivity.class));
        App.click(main, R.id.tab_referral);
        Guide2Dialog guide = App.shownDialog(main, Guide2Dialog.class);
        // The guide appears only on the first visit, so it may be absent on later starts.
        if (guide != null) {
            App.click(guide, R.id.ok);
        }
        return main;
    }

    /** Installs the app, taps the share button and checks that the app was sent the invite link. */
    private static void assertInviteSentTo(MainActivity main, int button, String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        // Installing a package with this name gives the share button a target app to send to.
        shadowOf(App.app().getPackageManager()).installPackage(app);
        App.click(main, button);
        // The share must be an ACTION_SEND addressed to that package and carry the invite link in
        // its text.
        Intent share = App.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(packageName, share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://invite.example"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void referralTabShowsTheProgrammeBarrageRulesAndShares() throws Exception {
        LoginResp host = App.signIn("host@mail.example");
        // With one friend, the tab below must show 1 partner and 1000 gold.
        inviteFriends(host.user.handle, 1);
        // Inviting left the last friend signed in, so the host signs in again.
        App.signIn("host@mail.example");

        MainActivity main = openReferralTab();
        App.waitUntil("the referral figures", () -> text(main, R.id.referral_partners_count).equals("Partners: 1"));
        // The per-invite gold is awaited on its own, apart from the partner count.
        App.waitUntil("the referral detail", () -> text(main, R.id.per_gold).equals("1000"));
        assertEquals("10%", text(main, R.id.commission));
        assertEquals("200000", text(main, R.id.referral_total));
        assertEquals("1000", text(main, R.id.referral_gold_count));
        assertTrue(text(main, R.id.tv_extra_invite_rewards).contains("5000"));

        // The barrage names who invited friends.
        ReferralBaseBinding2 views = (ReferralBaseBinding2) fragment(main, ReferralFragment.class).binding;
        // The barrage adds its first item after a delay; 1.5 s covers it.
        App.idleFor(1500);
        assertTrue("no barrage shown", views.barrageContainer.getChildCount() > 0);
        TextView barrage = views.barrageContainer.getChildAt(0).findViewById(R.id.barrage_desc);
        assertEquals("host invited 1 friend", barrage.getText().toString());

        // Without the Facebook app sharing fails; with it, Facebook and WhatsApp get the invite.
        App.click(main, R.id.referral_facebook);
        assertEquals(main.getString(R.string.s_share_failed), App.latestToastText());
        assertInviteSentTo(main, R.id.referral_facebook, "com.facebook.katana");
        // The success toast comes from the share started inside assertInviteSentTo.
        assertEquals(main.getString(R.string.s_success), App.latestToastText());
        assertInviteSentTo(main, R.id.referral_whatsapp, "com.whatsapp");

        App.click(main, R.id.referral_rule);
        ReferralRulesActivity rules = App.follow(ReferralRulesActivity.class);
        assertTrue(App.visibleTexts(rules).contains(rules.getString(R.string.label_referral_reward_rules_text)));
        App.click(rules, R.id.rule_rule);
        // The idle lets the rules tab's page show before its text is looked for.
        App.idleFor(1000);
        assertTrue(App.visibleTexts(rules).contains(rules.getString(R.string.label_referral_rules_text)));
    }

    @Test
    public void recordsListTheRewardsAndFriendsPageByPage() throws Exception {
        LoginResp host = App.signIn("records@mail.example");
        // 21 friends is one more than a page of 20, so both record lists get a second page.
        inviteFriends(host.user.handle, 21);
        // The first friend checks in (100 gold): the host earns a 10% commission on it.
        App.signIn("friend1@mail.example");
        // Claiming the task reward as the first friend is the check-in the host earns commission
        // on.
        ApiService.getApi().claimTaskReward().blockingGet();
        App.signIn("records@mail.example");

        MainActivity main = openReferralTab();
        App.click(main, R.id.referral_record);
        ReferralRecordActivity records = App.follow(ReferralRecordActivity.class);
        ByRecyclerView rewards = ((app.databinding.AbstractListBinding) fragment(records, ReferralRewardFragment.class).binding).list;
        // 21 invite rewards, the extra reward for the fifth friend and the commission: 20 a page.
        App.waitUntil("the first page of rewards", () -> rewards.getAdapter().getItemCount() == 20);
        assertTrue(App.visibleTexts(records).toString(), App.visibleTexts(records).contains(records.getString(R.string.s_commission)));
        // Scrolling far down loads the next page, bringing the rewards to 23, 3 of them on the
        // second page.
        rewards.scrollBy(0, 100000);
        App.waitUntil("the second page of rewards", () -> rewards.getAdapter().getItemCount() == 23);

        App.click(records, R.id.referral_record_partner);
        // The idle lets the pager create the friends fragment before it is looked up.
        App.idleFor(1000);
        ByRecyclerView friends = ((app.databinding.RecycleBinding2) fragment(records, ReferralPersonFragment.class).binding).recycleView;
        App.waitUntil("the first page of friends", () -> friends.getAdapter().getItemCount() == 20);
        List<String> texts = App.visibleTexts(records);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("friend")));
        friends.scrollBy(0, 100000);
        // The second page of friends holds only the 21st friend.
        App.waitUntil("the last friend", () -> friends.getAdapter().getItemCount() == 21);
    }

    @Test
    public void recordsOfAUserWithoutFriendsAreEmpty() {
        App.signIn("alone@mail.example");
        MainActivity main = openReferralTab();
        App.click(main, R.id.referral_record);
        ReferralRecordActivity records = App.follow(ReferralRecordActivity.class);
        ByRecyclerView rewards = ((app.databinding.AbstractListBinding) fragment(records, ReferralRewardFragment.class).binding).list;
        // An empty answer shows the list's No more footer and no items.
        App.waitUntil("the empty answer", () -> App.visibleTexts(records).contains("No more"));
        assertEquals(0, rewards.getAdapter().getItemCount());
        App.click(records, R.id.referral_record_partner);
        App.idleFor(1000);
        ByRecyclerView friends = ((app.databinding.RecycleBinding2) fragment(records, ReferralPersonFragment.class).binding).recycleView;
        App.waitUntil("the empty friends page", () -> App.visibleTexts(records).contains("No more"));
        assertEquals(0, friends.getAdapter().getItemCount());
    }

    @Test
    public void inviteLinkIsShortenedCachedAndShared() {
        LoginResp host = App.signIn("link@mail.example");
        Account account = backend.account("link@mail.example");
        // The stub shortens a link to a path ending in the user's handle, and the expected invite
        // text ends with that short link.
        String shortLink = "https://invite.example/s/" + host.user.handle;
        String inviteText = "Join me on TalteVex and earn gold together! My invite code: " + host.user.handle + " " + shortLink;

        // Opening the app makes the invite link for the user's handle and caches its short link.
        MainActivity main = openReferralTab();
        // The invite text is cached under invite_text_v2 once the short link is back.
        App.waitUntil("the short link", () -> storage.kv.KeyValueStore.Holder.instance.readString("invite_text_v2").contains(shortLink));
        synchronized (backend.state()) {
            // Exactly one link was shortened, and it carries the handle as its referrer parameter.
            assertEquals(1, account.referral.shortLinks.size());
            assertTrue(account.referral.shortLinks.keySet().iterator().next().contains("af_referrer_customer_id=" + host.user.handle));
        }
        App.click(main, R.id.referral_invite);
        assertNotNull(App.shownDialog(main, InviteDialog.class));
        assertTrue(App.visibleTexts(main).contains(inviteText));
        // Finishing the first screen means the next start reads the invite text from the cache.
        main.finish();

        // The next start shares the cached text from the tab.
        MainActivity again = openReferralTab();
        App.click(again, R.id.referral_copy);
        ClipboardManager clipboard = (ClipboardManager) App.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the whole cached invite text on the clipboard as its first item.
        assertEquals(inviteText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(again.getString(R.string.s_copied), App.latestToastText());
        synchronized (backend.state()) {
            // The second start did not shorten the link again: there is still one entry.
            assertEquals("the same link keeps its short link", 1, account.referral.shortLinks.size());
        }
    }
}
