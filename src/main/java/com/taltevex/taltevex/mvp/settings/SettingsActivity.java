/*
 * Settings screen that shows the signed-in user's avatar, name and id, a notification toggle that
 * follows calendar permission, and rows that open feedback, debug, more, support and profile-edit
 * screens. initData fills the header, attaches click listeners and registers for events.
 * onProfileChanged refreshes the header when a ProfileChangedEvent arrives on the main thread, and
 * onDestroy unregisters. The toggle is re-read in onResume and after every permission result, so a
 * permission granted or revoked elsewhere shows up when the user returns.
 */
package com.taltevex.taltevex.mvp.settings;

import app.support.ListenerAdapter;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;

import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.event.ProfileChangedEvent;
import com.taltevex.taltevex.model.User;
import com.taltevex.taltevex.mvp.account.EditProfileActivity;
import com.taltevex.taltevex.mvp.debug.DebugActivity;
import com.zcw.togglebutton.ToggleButton;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;

import app.promo.CalendarHelper;
import app.promo.ShareHelper;

import org.greenrobot.eventbus.ThreadMode;

import account.session.AppComponent;

import app.databinding.ProfileBaseBinding;

/**
 * 个人界面
 */
public class SettingsActivity extends BaseActivity<ProfileBaseBinding, DefaultPresenter>
    implements ViewContract, TitleView.OnTitleClickListener, View.OnClickListener {

  public static final int DEFAULT_TAB = 0;

  public static void start(android.app.Activity activity) {
    activity.startActivity(new Intent(activity, SettingsActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_settings;
  }

  @Override
  public void initData() {
    binding.titleView.setTitle("");
    binding.titleView.setLeftImage(R.drawable.icon_title_back);
    binding.titleView.setListener(this);

    refreshUserInfo();

    binding.arrowImage.setOnClickListener(this);
    binding.firstRow.setOnClickListener(this);
    binding.thirdRow.setOnClickListener(this);
    binding.lastRow.setOnClickListener(this);
    binding.secondRow.setOnClickListener(this);

    // secondRow gets a click listener but is then hidden, so it cannot be tapped while it stays
    // GONE.
    binding.secondRow.setVisibility(View.GONE);

    binding.toggleButton.setOnToggleChanged(new ListenerAdapter(this, 0));
    // Must stay paired with unregisterEventBus in onDestroy; otherwise the bus keeps delivering
    // profile events to a destroyed activity.
    registerEventBus();
  }

  /**
   * 获取用户数据
   */
  public void refreshUserInfo() {
    User user = AppComponent.Holder.INSTANCE.getUserInfo();
    // With no user session, the header keeps whatever the layout shows.
    if (user == null) {
      return;
    }
    // Only gender 1 picks the male icon; any other value, including 0, gets the female icon.
    binding.avatarImage.setImageResource(user.gender == 1 ?
        R.drawable.icon_avatar_male : R.drawable.icon_avatar_female);
    binding.labelText.setText(user.userName);
    // Appending "" turns the handle into a String for the format argument.
    binding.valueText.setText(getString(R.string.s_id_format, user.handle + ""));
  }

  /**
   * Sets the toggle to match calendar permission, then calls the attached listener (the
   * ListenerAdapter set in initData) with the new state.
   */
  public void refreshNotificationToggle() {
    // Permission is read fresh on each call instead of cached, so a change made in system settings
    // is picked up.
    boolean isEnable = CalendarHelper.hasCalendarPermission(this);
    if (isEnable) {
      ToggleButton toggleButton = binding.toggleButton;
      toggleButton.toggleOn();
    } else {
      ToggleButton toggleButton = binding.toggleButton;
      toggleButton.toggleOff();
    }
  }

  @Override
  public DefaultPresenter createPresenter() {
    return new DefaultPresenter(this);
  }

  @Override
  public void initView() {
  }

  @Override
  public void initListener() {
  }

  @Override

  public void onRetry() {
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshNotificationToggle();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    // requestCode is not checked, so every permission result re-syncs the toggle.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    refreshNotificationToggle();
  }

  @Override
  public void onBack() {
    finish();
  }

  @Override
  public void onClick(View v) {
    // Taps on views whose id matches none of these cases do nothing.
    switch (v.getId()) {
      case R.id.contact_us:
        ShareHelper.sendFeedbackEmail(SettingsActivity.this);
        break;
      case R.id.debug:
        startActivity(new Intent(SettingsActivity.this, DebugActivity.class));
        break;
      case R.id.more:
        startActivity(new Intent(SettingsActivity.this, MoreActivity.class));
        break;
      case R.id.support_center:
        startActivity(new Intent(SettingsActivity.this, SupportCenterActivity.class));
        break;
      case R.id.edit:
        // Opens profile editing with the "from" extra set to 2 and request code 1000.
        startActivityForResult(
            new Intent(SettingsActivity.this, EditProfileActivity.class).putExtra("from", 2),
            1000);
        break;
      default:
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProfileChanged(ProfileChangedEvent event) {
    refreshUserInfo();
  }

  @Override
  public void onDestroy() {
    // Unregisters before super.onDestroy so no event arrives during teardown.
    unregisterEventBus();
    super.onDestroy();
  }
}
