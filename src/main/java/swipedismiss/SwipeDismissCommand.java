/*
 * Command that, when behavior.s accepts the view, moves the view one full width sideways, makes it
 * fully transparent and returns true; otherwise it changes nothing and returns false.
 */
package swipedismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import l1.a0_2;
import l1.k0_2;

import m1.j_2;

public final class SwipeDismissCommand implements j_2 {
    public final SwipeDismissBehavior behavior;
    
    public SwipeDismissCommand(SwipeDismissBehavior swipeDismissBehavior) {
        super();
        behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view, j_2.a_2 commandArgs) {
        boolean didPerform = false;
        if (behavior.s(view)) {
            WeakHashMap<View, k0_2> animatorMap = a0_2.a;
            boolean is_rtl = a0_2.e_2.d(view) == View.LAYOUT_DIRECTION_RTL;
            // A negative offset is chosen when d is 0 in a right-to-left layout or d is 1 in a
            // left-to-right one; e.g. width 300, d 1, left-to-right gives -300, and any other
            // combination gives +300.
            boolean swipe_direction = behavior.d == 0 && is_rtl || behavior.d == 1 && !is_rtl;
            
            int offset_with_direction = swipe_direction ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset_with_direction);
            view.setAlpha(0);
            
            behavior.getClass();
            didPerform = true;
        }
        return didPerform;
    }
}
