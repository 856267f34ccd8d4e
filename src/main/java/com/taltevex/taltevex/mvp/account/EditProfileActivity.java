/*
 * Profile form for the signed-in user. initData fills the nickname and gender from the cached
 * user, the radio group swaps the avatar, and the random button proposes a name. Submitting checks
 * the name and sends it under a progress dialog; on success the screen patches the cached user,
 * posts ProfileChangedEvent and calls leave().
 */
package com.taltevex.taltevex.mvp.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.taltevex.android.R;
import com.taltevex.foundation.network.common.BaseObserver;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.mvp.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import account.session.AppComponent;
import api.ApiService;
import api.RequestBodies;
import app.base.BaseActivity;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.BaseGenderBinding;
import app.dialog.DialogManager;

/**
 * Nickname and gender of the signed-in user, saved with POST v1/user/profile. Opened with "from" 1
 * right after a sign-up (it then leads on to the main screen) and 2 from the settings.
 */
public class EditProfileActivity extends BaseActivity<BaseGenderBinding, DefaultPresenter> implements ViewContract, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TitleView.OnTitleClickListener {
    /**
     * Gender codes sent in the gender field; any stored gender other than GENDER_FEMALE shows as
     * male.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public int from;

    @Override
    public final DefaultPresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_profile;
    }

    @Override
    public final void initView() {
        // A missing extra gives 0, which leave() handles like the settings case.
        from = getIntent().getIntExtra("from", 0);
        binding.titleView.setLeftImage(R.drawable.icon_title_back);
        binding.titleView.setTitle(getString(R.string.s_edit_profile_title));
        binding.titleView.setListener(this);
    }

    @Override
    public final void initData() {
        // The cached user can be null; then the nickname stays as laid out and the male button is
        // chosen.
        User user = AppComponent.Holder.INSTANCE.getUserInfo();
        if (user != null) {
            binding.nickname.setText(user.userName);
        }
        // The listener is attached before check(), so a check that changes the selection also sets
        // the matching avatar.
        binding.genderRadio.setOnCheckedChangeListener(this);
        binding.genderRadio.check(user != null && user.gender == GENDER_FEMALE ? R.id.radio_female : R.id.radio_male);
    }

    @Override
    public final void initListener() {
        binding.random.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        binding.genderImage.setImageResource(checkedId == R.id.radio_female ? R.drawable.icon_avatar_female : R.drawable.icon_avatar_male);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.random) {
            // nextInt(9000) yields 0 to 8999, so the suffix is always four digits from 1000 to
            // 9999; for example, 523 gives Player1523.
            binding.nickname.setText("Player" + (1000 + new Random().nextInt(9000)));
        } else if (v.getId() == R.id.submit) {
            String name = binding.nickname.getText().toString().trim();
            // The name is trimmed first, so a name made only of spaces is rejected and no request
            // is sent.
            if (TextUtils.isEmpty(name)) {
                showMessage(getString(R.string.s_nickname_empty));
                return;
            }
            // Any checked id other than the female button, including -1 when none is checked,
            // sends GENDER_MALE.
            saveProfile(name, binding.genderRadio.getCheckedRadioButtonId() == R.id.radio_female ? GENDER_FEMALE : GENDER_MALE);
        }
    }

    public final void saveProfile(String name, int gender) {
        JSONObject json = new JSONObject();
        try {
            json.put("user_name", name);
            json.put("gender", gender);
            // The dialog is shown only after both puts succeed; each outcome below dismisses it.
            DialogManager.showDialogWithDefaults();
            ApiService.getApi().updateProfile(RequestBodies.encryptedJsonBody(json))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilDestroy())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onResult(Object data) {
                            DialogManager.dismissCurrent();
                            // The reply body is ignored: the cached user is patched with the
                            // values just sent and stored back through setUserInfo.
                            User user = AppComponent.Holder.INSTANCE.getUserInfo();
                            if (user != null) {
                                user.userName = name;
                                user.gender = gender;
                                AppComponent.Holder.INSTANCE.setUserInfo(user);
                            }
                            // The event is posted even when no cached user was found, and before
                            // leave() closes the screen.
                            EventBus.getDefault().post(new ProfileChangedEvent());
                            setResult(RESULT_OK);
                            leave();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            DialogManager.dismissCurrent();
                            showMessage(message);
                        }
                    });
        } catch (JSONException e) {
            // A JSONException here can only come from the puts, before the dialog is shown, so
            // this dismiss may find none open.
            DialogManager.dismissCurrent();
            showMessage(getString(R.string.s_http_parse_data_error));
        }
    }

    /**
     * After a sign-up the main screen comes next; from the settings the screen just closes.
     */
    public final void leave() {
        if (from == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onLeftClick() {
        // The back icon takes the same exit as a save but sets no result, so after a sign-up the
        // main screen still opens.
        leave();
    }
}
