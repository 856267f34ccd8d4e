/*
 * Keeps final references to every view of the spin screen that code needs: the draw panel, spin
 * count and tips, the invite and swap controls, and the title bar. A concrete subclass supplies
 * the views and the rebinding logic. The fields are set once in the constructor and are never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawPanel;

/**
 * Views of activity_lucky_draw (the spin screen).
 */
public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {

    /**
     * Container above the panel. Its use is decided by whoever fills it, not here.
     */
    public final FrameLayout subtitleContainer;
    public final LuckyDrawPanel luckyDrawPanel;
    /**
     * The swap button and the layout that holds it are separate fields, so the button and its row
     * can be handled independently.
     */
    public final TextView swapButton;
    public final LinearLayout swapLayout;
    /**
     * The layout shown once invites are done, next to the button that starts an invite.
     */
    public final LinearLayout inviteDoneLayout;
    public final TextView inviteButton;
    /**
     * Text for the number of spins left, and the tips line below it.
     */
    public final TextView spinNumText;
    public final TextView spinTipsText;
    /**
     * Each of the three invite steps has a progress text, a done image and an undone layout. The
     * digit in the name is the step's position, so step 2 uses inviteProgress2, step2Done and
     * step2Undone.
     */
    public final TextView inviteProgress1;
    public final ImageView step1Done;
    public final LinearLayout step1Undone;
    public final TextView inviteProgress2;
    public final ImageView step2Done;
    public final LinearLayout step2Undone;
    public final TextView inviteProgress3;
    public final ImageView step3Done;
    public final LinearLayout step3Undone;
    /**
     * Three swap slots, each with a used image and an unused layout. The digit is the slot's
     * position and matches the pattern of the invite steps.
     */
    public final ImageView swap1Used;
    public final LinearLayout swap1Unused;
    public final ImageView swap2Used;
    public final LinearLayout swap2Unused;
    public final ImageView swap3Used;
    public final LinearLayout swap3Unused;
    public final LinearLayout inviteProgressLayout;
    public final TitleView titleView;

    /**
     * All 27 parameters are positional, and many neighbouring ones share a type (LinearLayout,
     * TextView, ImageView). A swapped argument still compiles and silently wires the wrong view to
     * a field, so callers must keep this exact order.
     */
    public ActivityLuckyDrawBinding(
            Object bindingComponent, View root, FrameLayout subtitleContainer, LuckyDrawPanel luckyDrawPanel,
            TextView swapButton, LinearLayout swapLayout, LinearLayout inviteDoneLayout,
            TextView inviteButton, TextView spinNumText, TextView spinTipsText, TextView inviteProgress1,
            ImageView step1Done, LinearLayout step1Undone, TextView inviteProgress2, ImageView step2Done,
            LinearLayout step2Undone, TextView inviteProgress3, ImageView step3Done,
            LinearLayout step3Undone, ImageView swap1Used, LinearLayout swap1Unused, ImageView swap2Used,
            LinearLayout swap2Unused, ImageView swap3Used, LinearLayout swap3Unused,
            LinearLayout inviteProgressLayout, TitleView titleView) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding watches
        // none.
        super(bindingComponent, root, 0);
        this.subtitleContainer = subtitleContainer;
        this.luckyDrawPanel = luckyDrawPanel;
        this.swapButton = swapButton;
        this.swapLayout = swapLayout;
        this.inviteDoneLayout = inviteDoneLayout;
        this.inviteButton = inviteButton;
        this.spinNumText = spinNumText;
        this.spinTipsText = spinTipsText;
        this.inviteProgress1 = inviteProgress1;
        this.step1Done = step1Done;
        this.step1Undone = step1Undone;
        this.inviteProgress2 = inviteProgress2;
        this.step2Done = step2Done;
        this.step2Undone = step2Undone;
        this.inviteProgress3 = inviteProgress3;
        this.step3Done = step3Done;
        this.step3Undone = step3Undone;
        this.swap1Used = swap1Used;
        this.swap1Unused = swap1Unused;
        this.swap2Used = swap2Used;
        this.swap2Unused = swap2Unused;
        this.swap3Used = swap3Used;
        this.swap3Unused = swap3Unused;
        this.inviteProgressLayout = inviteProgressLayout;
        this.titleView = titleView;
    }
}
