/*
 * Holds the VIP button's two bound text views, the button label and its tag, set once through the
 * constructor; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of view_btn_vip_free (the VIP button with its tag).
 */
public abstract class VipBaseBinding extends ViewDataBinding {

    public final TextView btnVip;
    public final TextView tvTag;

    public VipBaseBinding(Object bindingComponent, View root, TextView btnVip, TextView tvTag) {
        super(bindingComponent, root, 0);
        this.btnVip = btnVip;
        this.tvTag = tvTag;
    }
}
