/*
 * Switches one shared input field between phone and email entry as the radio choice changes,
 * prefilling it from the static BingxBindInfoHolder.cachedBindInfo. The phone row shows only in
 * phone mode, and the keyboard type follows the choice.
 */
package ke;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.http.resp.GetBingxBindInfo;

public final class ContactTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TextView inputView;
    public final LinearLayout phoneLayout;

    public ContactTypeChangeListener(LinearLayout phoneLayout, TextView inputView) {
        this.phoneLayout = phoneLayout;
        this.inputView = inputView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_phone) {
            phoneLayout.setVisibility(View.VISIBLE);
            inputView.setInputType(InputType.TYPE_CLASS_PHONE);
            // Each switch overwrites whatever was typed, either with the cached phone number or
            // with empty text when nothing is cached yet.
            GetBingxBindInfo bindInfo = BingxBindInfoHolder.cachedBindInfo;
            if (bindInfo != null) {
                inputView.setText(bindInfo.phoneNum);
            } else {
                inputView.setText("");
            }
        } else if (checkedId == R.id.radio_email) {
            phoneLayout.setVisibility(View.GONE);
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            GetBingxBindInfo bindInfo = BingxBindInfoHolder.cachedBindInfo;
            if (bindInfo != null) {
                inputView.setText(bindInfo.email);
            } else {
                inputView.setText("");
            }
        }
    }
}
