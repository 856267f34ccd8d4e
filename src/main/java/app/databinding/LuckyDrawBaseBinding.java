/*
 * Holds the lucky-draw panel's bound views so callers reach the eight prize cells, the forty
 * border lights, the spin-count label and the spin button as typed fields. A generated subclass
 * inflates the layout and passes every view through the single constructor, which stores each in a
 * final field; nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltevex.taltevex.mvp.luckydraw.widget.LuckyDrawItemView;

/**
 * Views of view_lucky_draw_pannel: the eight prize items, the forty border lights (light1-20
 * are title1-20, light21-40 are value1-20) and the spin button.
 */
public abstract class LuckyDrawBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The eight prize cells use the project's own item view type, so they can carry prize content;
     * every light below is a plain View.
     */
    public final LuckyDrawItemView item1;
    public final LuckyDrawItemView item2;
    public final LuckyDrawItemView item3;
    public final LuckyDrawItemView item4;
    public final LuckyDrawItemView item5;
    public final LuckyDrawItemView item6;
    public final LuckyDrawItemView item7;
    public final LuckyDrawItemView item8;
    /**
     * The light fields are not declared in numeric order: title1, title10 to title19, title2,
     * title20, value1 to value9, title3, value10 to value19, title4, value20, then title5 to
     * title9. Code that walks the lights around the ring has to list them by number rather than by
     * declaration order.
     */
    public final View title1;
    public final View title10;
    public final View title11;
    public final View title12;
    public final View title13;
    public final View title14;
    public final View title15;
    public final View title16;
    public final View title17;
    public final View title18;
    public final View title19;
    public final View title2;
    public final View title20;
    public final View value1;
    public final View value2;
    public final View value3;
    public final View value4;
    public final View value5;
    public final View value6;
    public final View value7;
    public final View value8;
    public final View value9;
    public final View title3;
    public final View value10;
    public final View value11;
    public final View value12;
    public final View value13;
    public final View value14;
    public final View value15;
    public final View value16;
    public final View value17;
    public final View value18;
    public final View value19;
    public final View title4;
    public final View value20;
    public final View title5;
    public final View title6;
    public final View title7;
    public final View title8;
    public final View title9;
    public final TextView spinCountText;
    /**
     * The spin control is a LinearLayout rather than a button widget, so a click listener belongs
     * on the container as a whole.
     */
    public final LinearLayout spinButton;

    /**
     * Parameters follow the field order above exactly, so the forty lights arrive in the same
     * interleaved order. All of them are typed View, so two lights passed in swapped positions
     * still compile and only show up as the wrong light changing on screen.
     */
    public LuckyDrawBaseBinding(
            Object bindingComponent, View root, ConstraintLayout rootLayout, LuckyDrawItemView item1,
            LuckyDrawItemView item2, LuckyDrawItemView item3, LuckyDrawItemView item4,
            LuckyDrawItemView item5, LuckyDrawItemView item6, LuckyDrawItemView item7,
            LuckyDrawItemView item8, View title1, View title10, View title11, View title12, View title13,
            View title14, View title15, View title16, View title17, View title18, View title19, View title2,
            View title20, View value1, View value2, View value3, View value4, View value5, View value6,
            View value7, View value8, View value9, View title3, View value10, View value11, View value12,
            View value13, View value14, View value15, View value16, View value17, View value18, View value19,
            View title4, View value20, View title5, View title6, View title7, View title8, View title9,
            TextView spinCountText, LinearLayout spinButton) {
        // The 0 is the count of observable local fields, so this layout has no data-driven
        // rebinding; the views are set once here.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.title1 = title1;
        this.title10 = title10;
        this.title11 = title11;
        this.title12 = title12;
        this.title13 = title13;
        this.title14 = title14;
        this.title15 = title15;
        this.title16 = title16;
        this.title17 = title17;
        this.title18 = title18;
        this.title19 = title19;
        this.title2 = title2;
        this.title20 = title20;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.title3 = title3;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.title4 = title4;
        this.value20 = value20;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.title9 = title9;
        this.spinCountText = spinCountText;
        this.spinButton = spinButton;
    }
}
