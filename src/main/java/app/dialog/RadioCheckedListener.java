/*
 * Maps the checked radio button of an IncreaseUsdDialog to a view pager page. The exchange button
 * selects page 0 and the top-up button selects page 1, both with smooth scrolling; any other id
 * leaves the page unchanged.
 */
package app.dialog;

import android.widget.RadioGroup;

import com.taltevex.android.R;

import app.base.BaseDialog;
import app.databinding.TabPagerBinding;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final IncreaseUsdDialog owner;

    public RadioCheckedListener(IncreaseUsdDialog owner) {
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BaseDialog owner = this.owner;
        if (i != R.id.radio_exchange) {
            if (i == R.id.radio_top_up) {
                ((TabPagerBinding) owner.binding).viewPager.setCurrentItem(1, true);
            }
        } else {
            ((TabPagerBinding) owner.binding).viewPager.setCurrentItem(0, true);
        }
    }
}
