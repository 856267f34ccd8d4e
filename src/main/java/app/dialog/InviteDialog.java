/*
 * Builds the invite text once when the view is set up, shows it, and on a tap sends that same text
 * out by the chosen route before closing. The text comes from a JSON copy in the key-value store,
 * or from a string resource and a built-in link when none is stored. Showing the sheet and each
 * choice are reported as analytics events tagged with source.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.InviteText;

import analytics.AnalyticsEvent;
import api.ApiService;
import app.base.BaseActivity;
import app.base.BaseDialog;
import app.databinding.InviteBinding;
import app.promo.ShareHelper;
import storage.kv.KeyValueStore;
import toast.RewardToast;
import util.JsonUtils;

/**
 * Bottom sheet for inviting friends: the invite text with its link (the cached short link, or the
 * built-in one), to copy or to share through Facebook, WhatsApp or any app. source names the
 * entry that opened it in the analytics events.
 */
public class InviteDialog extends BaseDialog<InviteBinding> implements View.OnClickListener {
    /**
     * Null when made through the no-argument constructor; it is still put into every event as the
     * source parameter.
     */
    public String source;
    public InviteText inviteText;

    public InviteDialog() {
    }

    public InviteDialog(String source) {
        this.source = source;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_invite;
    }

    @Override
    public final void initView() {
        gravity = Gravity.BOTTOM;
        widthRatio = ViewGroup.LayoutParams.MATCH_PARENT;
        String json = KeyValueStore.Holder.instance.readString("invite_text_v2");
        // Missing or empty JSON skips parsing; a null result from parsing falls through to the
        // default below as well.
        inviteText = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(InviteText.class, json);
        if (inviteText == null) {
            // The default fills the resource's placeholder with an empty string, so no extra text
            // is inserted there.
            inviteText = new InviteText(getString(R.string.s_invite_text, ""), "https://invite.example");
        }
        binding.inviteText.setText(inviteText.content + " " + inviteText.link);
        binding.inviteCopy.setOnClickListener(this);
        binding.inviteFacebook.setOnClickListener(this);
        binding.inviteWhatsapp.setOnClickListener(this);
        binding.inviteContacts.setOnClickListener(this);
        track("invite_dialog_show");
    }

    @Override
    public final void onClick(View v) {
        // Rebuilt exactly like the shown text, so what is copied or shared matches what the user
        // read.
        String text = inviteText.content + " " + inviteText.link;
        BaseActivity activity = (BaseActivity) getActivity();
        if (v.getId() == R.id.invite_copy) {
            track("invite_dialog_copy");
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(ClipDescription.MIMETYPE_TEXT_PLAIN, text));
            RewardToast.showMessage(activity, getString(R.string.s_copied));
        } else if (v.getId() == R.id.invite_fb) {
            track("invite_dialog_facebook");
            // This route gets content and link as separate arguments, while the other routes get
            // them joined by one space.
            ShareHelper.shareLink(activity, inviteText.content, inviteText.link);
        } else if (v.getId() == R.id.invite_whatsapp) {
            track("invite_dialog_whatsapp");
            ShareHelper.shareToWhatsapp(activity, text);
        } else if (v.getId() == R.id.invite_contacts) {
            track("invite_dialog_contacts");
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets any installed app that accepts plain text receive the invite.
            activity.startActivity(Intent.createChooser(intent, getString(R.string.s_invite)));
        }
        // Every tap closes the sheet once the chosen action has been started.
        dismiss();
    }

    /**
     * Each event gets a fresh Bundle holding only source, then goes to ApiService.trackEvent.
     */
    public final void track(String name) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.params = new Bundle();
        event.params.putString("source", source);
        ApiService.trackEvent(event);
    }
}
