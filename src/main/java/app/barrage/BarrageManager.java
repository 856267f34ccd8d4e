/*
 * Shows a looping stream of barrage messages inside a FrameLayout. start resets the queues, tasks
 * and views, then posts three tasks that each call showNext. showNext takes the head of
 * pendingBarrages, fills a view_barrage_common item, places it on one of three rows and starts
 * anim_barrage. When the animation ends, BarrageAnimationListener puts the barrage back at the end
 * of pendingBarrages and schedules the next showNext. Each chain that finds the queue empty ends
 * for good. A one-item list therefore keeps only one chain alive.
 */
package app.barrage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.Barrage;

import java.util.ArrayList;

import util.AppUtils;

public final class BarrageManager {

    /**
     * Bound to Looper.myLooper() at construction, so the manager must be built on a thread that
     * has a looper. Every posted task runs on that thread.
     */
    public Handler handler;
    /**
     * Works as a ring: showNext takes from index 0 and the animation listener appends finished
     * barrages.
     */
    public ArrayList<Barrage> pendingBarrages;
    /**
     * Holds barrages whose views are on screen; each one moves back to pendingBarrages when its
     * animation ends.
     */
    public ArrayList<Barrage> activeBarrages;
    /**
     * Counts showNext calls that pass both guards; its value mod 3 picks the row. start does not
     * reset it.
     */
    public int shownCount = 0;

    public BarrageManager() {
        pendingBarrages = new ArrayList<>();
        activeBarrages = new ArrayList<>();
        handler = new Handler(Looper.myLooper());
    }

    public final void start(FrameLayout barrageLayout, ArrayList<Barrage> allBarrages) {
        pendingBarrages.clear();
        // Cancels every task the handler still holds, including delayed cleanups and showNext
        // calls from an earlier run.
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < barrageLayout.getChildCount(); i++) {
            View child = barrageLayout.getChildAt(i);
            Animation running = child.getAnimation();
            // The listener is removed before clearAnimation so that the old animation's end
            // callback cannot recycle old barrages into the new queue.
            if (running != null) {
                running.setAnimationListener(null);
            }
            child.clearAnimation();
        }
        activeBarrages.clear();
        barrageLayout.removeAllViews();

        pendingBarrages.addAll(allBarrages);

        // Three chains start: one after 1000 ms, the others after AppUtils.randomInt(3000, 8000)
        // and randomInt(5000, 8000) ms.
        handler.postDelayed(new InitialBarrageTask(
                BarrageManager.this, barrageLayout), 1000);

        handler.postDelayed(new DelayedBarrageTask(
                BarrageManager.this, barrageLayout), AppUtils.randomInt(3000, 8000));

        handler.postDelayed(new RepeatBarrageTask(
                BarrageManager.this, barrageLayout), AppUtils.randomInt(5000, 8000));
    }

    /**
     * Shows the next pending barrage. It does nothing, and schedules nothing, when the queue is
     * empty or the layout is detached.
     */
    public static void showNext(BarrageManager manager, FrameLayout barrageLayout) {
        if (manager.pendingBarrages.isEmpty()) {
            return;
        }
        if (!barrageLayout.isAttachedToWindow()) {
            return;
        }
        // The count is raised before the row is chosen. The first barrage gets 1 (middle row), the
        // second gets 2 (bottom) and the third gets 3, which is 0 mod 3 (top).
        manager.shownCount++;
        Barrage barrage = manager.pendingBarrages.remove(0);

        View item = LayoutInflater.from(barrageLayout.getContext()).inflate(R.layout.view_barrage_common, null);
        // Types 2, 3 and 4 are handed to o_2.j and type 1 is built here. Any other type is still
        // shown, in the layout as inflated.
        switch (barrage.getType()) {
            case 2:
            case 3:
            case 4:
                o_2.j(item, barrage);
                break;
            case 1:
                try {
                    Drawable drawable = item.getContext().getDrawable(R.drawable.icon_title_coin);
                    drawable.setBounds(0, 0,
                            AppUtils.dpToPx(item.getContext(), 16),
                            AppUtils.dpToPx(item.getContext(), 16));
                    String content = barrage.user.userName + " " + barrage.content;
                    // "[:gold]" becomes a coin icon, text inside <red></red> is coloured red
                    int redIndex = content.indexOf("<red>");
                    int redEndIndex = content.indexOf("</red>");
                    // Turns the closing tag's position into the length of the red text. For "u got
                    // <red>50</red>", redIndex is 6 and the closing tag is at 13, so the length is
                    // 13 - 6 - 5 = 2. Once the tags are stripped, the span covers "50" at 6..8.
                    // Positions hold because nothing before "<red>" is removed.
                    redEndIndex = redEndIndex - redIndex - 5;
                    content = content.replace("<red>", "").replace("</red>", "");
                    // Found after the tags are stripped, so the ImageSpan draws over exactly the 7
                    // characters of "[:gold]".
                    int goldIndex = content.indexOf("[:gold]");
                    SpannableStringBuilder style = new SpannableStringBuilder(content);
                    if (goldIndex != -1) {
                        style.setSpan(new ImageSpan(drawable), goldIndex, goldIndex + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (redIndex != -1) {
                        style.setSpan(new ForegroundColorSpan(Color.RED), redIndex, redIndex + redEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    ImageView userCover = item.findViewById(R.id.barrage_avatar);
                    TextView description = item.findViewById(R.id.barrage_desc);
                    description.setText(style);
                    // Gender 1 selects the male avatar; any other value selects the female one.
                    userCover.setImageResource(barrage.user.gender == 1 ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // Added before the animation starts, so the listener can move it back to pendingBarrages
        // when the animation ends.
        manager.activeBarrages.add(barrage);

        // Rotate between top, middle and bottom rows
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switch (manager.shownCount % 3) {
            case 0:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                // A random offset of up to 32 dp spreads out barrages in the top row; the bottom
                // row does the same from the bottom edge.
                params.topMargin = AppUtils.randomInt(0, AppUtils.dpToPx(barrageLayout.getContext(), 32));
                break;
            case 1:
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                params.bottomMargin = AppUtils.randomInt(0, AppUtils.dpToPx(barrageLayout.getContext(), 32));
                break;
        }
        barrageLayout.addView(item, params);

        Animation anim = AnimationUtils.loadAnimation(barrageLayout.getContext(), R.anim.anim_barrage);
        anim.setInterpolator(new LinearInterpolator());
        // The listener, not the animation, removes the view and continues this chain.
        anim.setAnimationListener(new BarrageAnimationListener(
                manager, barrageLayout, item, barrage));
        item.startAnimation(anim);

        item.setVisibility(View.VISIBLE);
    }
}
