package listener;

import android.text.InputType;
import android.view.View;
import android.widget.RadioGroup;

import com.taltevex.android.R;

import app.base.BaseActivity;
import app.databinding.WithdrawBaseBinding2;

/**
 * Switches the BingX link form between phone and e-mail: the calling-code picker shows only for a
 * phone number, and the account field is cleared with its input type changed. kind names the screen
 * (1 pre-registration link, 2 OG link); both use the same form.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final int kind;

    public RadioCheckListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        WithdrawBaseBinding2 binding = (WithdrawBaseBinding2) activity.binding;
        if (checkedId == R.id.radio_email) {
            binding.pickCodeContainer.setVisibility(View.GONE);
            binding.withdrawEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.withdrawEdit.setText("");
        } else if (checkedId == R.id.radio_phone) {
            binding.pickCodeContainer.setVisibility(View.VISIBLE);
            binding.withdrawEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.withdrawEdit.setText("");
        }
    }
}
