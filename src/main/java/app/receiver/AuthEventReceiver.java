/*
 * Handles two app-wide broadcasts, one for an expired token and one for a suspicious location. On
 * token expiry it shows a toast, clears the state held by AppComponent.Holder and, if an activity
 * is tracked, passes it to the expiry handler. A flag makes this happen only once per receiver
 * instance. On a suspicious location it shows an alert dialog in the current activity, or a plain
 * message dialog if the first attempt throws.
 */
package app.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taltevex.android.R;

import account.session.AppComponent;
import app.dialog.WithdrawAlertDialog;
import lifecycle.ActivityTracker;
import toast.RewardToast;
import withdraw.MessageAlertDialog;

public final class AuthEventReceiver extends BroadcastReceiver {

    /**
     * Set on the first expiry broadcast and never cleared here, so later expiry broadcasts to this
     * same instance do nothing.
     */
    public boolean tokenExpiredHandled = false;

    @Override
    public final void onReceive(final Context compatContext, final Intent intent) {
        final String action = intent.getAction();
        if (action.equals("com.taltevex.android.ACTION_TOKEN_EXPIRED")) {
            if (tokenExpiredHandled) {
                return;
            }
            tokenExpiredHandled = true;

            RewardToast.show(compatContext, compatContext.getString(R.string.s_token_expired));
            AppComponent.Holder.INSTANCE.clear();
            // The expiry handler needs an activity, so with none tracked only the toast and the
            // clearing take place.
            if (ActivityTracker.current() != null) {
                AppComponent.onTokenExpired(ActivityTracker.current());
            }
        } else if (action.equals("com.taltevex.android.ACTION_LOCATION_SUSPICIOUS") && ActivityTracker.current() != null) {
            final String suspiciousCountry = intent.getStringExtra("location");
            final Activity activity = ActivityTracker.current();
            try {
                final String message = activity.getString(R.string.s_location_suspicious_fmt, suspiciousCountry);
                final WithdrawAlertDialog dialog = new WithdrawAlertDialog();
                final Bundle args = new Bundle();
                args.putString("data", message);
                dialog.setArguments(args);
                // The cast throws ClassCastException when the current activity is not a
                // FragmentActivity, which sends control to the fallback dialog below.
                dialog.showIn((FragmentActivity) activity);
            } catch (Exception e) {
                // The message is built again because the first one is scoped to the try block.
                final String fallbackMessage = activity.getString(R.string.s_location_suspicious_fmt, suspiciousCountry);
                final var dialog = new MessageAlertDialog(activity, fallbackMessage);
                dialog.show();
            }
        }
    }
}
