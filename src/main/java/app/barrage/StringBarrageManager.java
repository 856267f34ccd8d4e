/*
 * Shows queued text barrages with inline markup in a FrameLayout, placed as BarrageManager places
 * them. start clears the queue, pending handler tasks and views, then posts three tasks that are
 * each built with this manager and the layout. showNext takes the head of pendingTexts, renders
 * bold, red and coin markup into a view_barrage_string item, places it on a row picked by
 * shownCount and starts anim_barrage with a StringBarrageAnimationListener. The handler is bound
 * to the looper of the thread that built the manager.
 */
package app.barrage;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevex.android.R;

import app.tasks.TaskRunnable;
import app.tasks.TaskRunnable2;
import tasks.PostTask;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

public final class StringBarrageManager {

    public Handler handler;
    /**
     * A first-in, first-out queue of texts; showNext removes from index 0.
     */
    public ArrayList<String> pendingTexts;
    /**
     * Each displayed text is appended here; nothing in this class removes entries.
     */
    public ArrayList<String> activeTexts;
    /**
     * Counts texts that got past both guards in showNext; mod 3 picks the row. start does not
     * reset it.
     */
    public int shownCount = 0;

    public StringBarrageManager() {
        pendingTexts = new ArrayList<>();
        activeTexts = new ArrayList<>();
        handler = new Handler(Looper.myLooper());
    }

    public final void start(FrameLayout barrageLayout, List<String> allBarrages) {
        pendingTexts.clear();
        // Only the queue, handler tasks and views are reset here; activeTexts keeps its entries.
        handler.removeCallbacksAndMessages(null);
        barrageLayout.removeAllViews();

        pendingTexts.addAll(allBarrages);

        // The first task runs after 1000 ms, the others after AppUtils.randomInt(3000, 8000) and
        // randomInt(5000, 8000) ms.
        handler.postDelayed(new TaskRunnable2(
                18, StringBarrageManager.this, barrageLayout), 1000);

        handler.postDelayed(new TaskRunnable(
                26, StringBarrageManager.this, barrageLayout), AppUtils.randomInt(3000, 8000));

        handler.postDelayed(new PostTask(
                20, StringBarrageManager.this, barrageLayout), AppUtils.randomInt(5000, 8000));
    }

    /**
     * Does nothing when no text is pending or the layout is not attached to a window.
     */
    public final void showNext(FrameLayout barrageLayout) {
        if (pendingTexts.isEmpty()) {
            return;
        }
        if (!barrageLayout.isAttachedToWindow()) {
            return;
        }
        // The count is raised before the row is picked: the first text goes to the middle row,
        // then bottom, then top, and so on.
        shownCount++;
        String text = pendingTexts.remove(0);

        View item = LayoutInflater.from(barrageLayout.getContext()).inflate(R.layout.view_barrage_string, null);

        try {
            Drawable drawable = item.getContext().getDrawable(R.drawable.icon_title_coin);
            drawable.setBounds(0, 0,
                    AppUtils.dpToPx(item.getContext(), 16),
                    AppUtils.dpToPx(item.getContext(), 16));
            // Markup: <bold></bold> is bold, "[:gold]" becomes a coin icon, <red></red> is coloured red
            int boldIndex = text.indexOf("<bold>");
            int boldEndIndex = text.indexOf("</bold>");
            // Gives the length of the bold text. For "<bold>You</bold> got <red>5</red>", the
            // closing tag is at 9, so the length is 9 - 0 - 6 = 3, and the span covers "You" at
            // 0..3.
            boldEndIndex = boldEndIndex - boldIndex - 6;
            String content = text;
            // Bold tags are stripped only when an opening tag is found.
            if (boldIndex != -1) {
                content = text.replace("<bold>", "").replace("</bold>", "");
            }
            int goldIndex = content.indexOf("[:gold]");
            // Bold positions are taken with red tags still present, so they stay correct
            // only if they come before "<red>".
            int redIndex = content.indexOf("<red>");
            int redEndIndex = content.indexOf("</red>");
            // In the same example, after the bold tags are gone, "<red>" is at 8 and "</red>" is
            // at 14. The length is 14 - 8 - 5 = 1, so the red span covers "5" at 8..9 in "You got
            // 5".
            redEndIndex = redEndIndex - redIndex - 5;
            content = content.replace("<red>", "").replace("</red>", "");
            // Looked up in the fully stripped text, so the icon covers exactly the 7 characters of
            // "[:gold]".
            goldIndex = content.indexOf("[:gold]");
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            if (goldIndex != -1) {
                style.setSpan(new ImageSpan(drawable), goldIndex, goldIndex + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (boldIndex != -1) {
                style.setSpan(new StyleSpan(Typeface.BOLD), boldIndex, boldIndex + boldEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (redIndex != -1) {
                style.setSpan(new ForegroundColorSpan(Color.RED), redIndex, redIndex + redEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            TextView description = item.findViewById(R.id.barrage_desc);
            description.setText(style);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recorded before the view is added and kept after the animation ends.
        activeTexts.add(text);

        // Rotate between top, middle and bottom rows
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows rotate as in BarrageManager, with random offsets of up to 32 dp on the top and
        // bottom rows.
        switch (shownCount % 3) {
            case 0:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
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
        // Passes the text into the listener, which hands it to the DeferredViewTask it posts after
        // the animation ends.
        anim.setAnimationListener(new StringBarrageAnimationListener(
                StringBarrageManager.this, barrageLayout, item, text));
        item.startAnimation(anim);

        item.setVisibility(View.VISIBLE);
    }
}
