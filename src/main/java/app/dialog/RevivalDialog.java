/*
 * Shows the user's reviving-card count and two choices. Retrying sends the activity id and
 * question index as encrypted JSON to the server; on success the new count is stored in the
 * session user and onRevived runs, while a JSON error or a failed request runs onGiveUp instead.
 * Every outcome dismisses the dialog before the listener runs, and the listener always gets the
 * index the dialog was created with.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import com.taltevex.android.R;
import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.model.http.resp.ConsumeRevivingCardResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import account.session.AppComponent;
import api.ApiService;
import api.RequestBodies;
import app.base.BaseDialog;
import app.databinding.BaseCardBinding;
import toast.RewardToast;

/**
 * Offered after a wrong air-drop answer: spend one reviving card to keep the quiz going at that
 * question, or give up. The server answers with the cards left, which the session keeps.
 */
public class RevivalDialog extends BaseDialog<BaseCardBinding> implements View.OnClickListener {

    public interface Listener {
        void onRevived(int index);

        void onGiveUp(int index);
    }

    public String activityId;
    public int index;
    public Listener listener;

    public RevivalDialog() {
    }

    public RevivalDialog(String activityId, int index, Listener listener) {
        this.activityId = activityId;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exam_revival;
    }

    @Override
    public final void initView() {
        // A dialog made through the no-argument constructor has no listener, so it closes before
        // anything is wired.
        if (listener == null) {
            dismiss();
            return;
        }
        gravity = Gravity.CENTER;
        widthRatio = 0.79f;
        // Back and outside taps are both blocked, so the user has to choose one of the two
        // buttons.
        setCancelable(false);
        canceledOnTouchOutside = false;
        User user = AppComponent.Holder.INSTANCE.getUserInfo();
        // With no session user the label reads x0; otherwise revivingNum is shown as stored, e.g.
        // x3.
        binding.titleView.setText("x" + (user != null ? user.revivingNum : "0"));
        binding.countView.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.try_again) {
            // Disabled at once so a second tap can't spend another card while the request runs; it
            // is never re-enabled because each outcome closes the dialog.
            v.setEnabled(false);
            useCard();
        } else if (v.getId() == R.id.close) {
            dismiss();
            listener.onGiveUp(index);
        }
    }

    public final void useCard() {
        RequestBody body;
        try {
            JSONObject object = new JSONObject();
            object.put("activity_id", activityId);
            object.put("index", index);
            body = RequestBodies.encryptedJsonBody(object);
        } catch (JSONException e) {
            dismiss();
            listener.onGiveUp(index);
            return;
        }
        ApiService.getApi().consumeRevivingCard(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConsumeRevivingCardResp>() {
                    @Override
                    public void onResult(ConsumeRevivingCardResp data) {
                        User user = AppComponent.Holder.INSTANCE.getUserInfo();
                        if (user != null && data != null) {
                            // Stores the server's remaining count as text, e.g. 2 becomes "2", and
                            // writes the user back so later reads see it. A null user or response
                            // skips the update, but the revive still goes ahead.
                            user.revivingNum = "" + data.revivingCard;
                            AppComponent.Holder.INSTANCE.setUserInfo(user);
                        }
                        dismiss();
                        listener.onRevived(index);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The message is shown only while the dialog is still attached to an
                        // activity.
                        if (getActivity() != null) {
                            RewardToast.showMessage(getActivity(), message);
                        }
                        dismiss();
                        listener.onGiveUp(index);
                    }
                });
    }
}
