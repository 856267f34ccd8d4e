/*
 * Draws the lucky-draw board: eight prize cells, twenty title/value text pairs, and a spin button
 * whose count and pulsing animation follow setSpinNum. Two background loops drive the UI thread by
 * posting runnables. Ticker posts refreshRunnable every 500 ms while the panel is attached, and
 * spinLoop posts spinTick at an interval that getInterruptTime shortens as the wheel turns. The
 * loops and the UI share plain fields such as attached, spinning, intervalMs and frameCount, and
 * tickerGeneration is the only volatile one. startSpin begins a spin, detaching stops both loops,
 * and Callback reports taps and the cell where the wheel stopped.
 */
package com.taltevex.taltevex.mvp.luckydraw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;

import java.util.ArrayList;
import java.util.List;

import od.LuckyDrawItem;

import app.promo.BackgroundExecutor;
import app.tasks.StepTask;

import app.databinding.LuckyDrawBaseBinding;

public class LuckyDrawPanel extends FrameLayout {

    public LuckyDrawBaseBinding binding;

    /**
     * Twenty text views each, added in layout order title1..title20 and value1..value20, so index
     * i holds item i+1.
     */
    public ArrayList titleViews = new ArrayList<>();
    public ArrayList valueViews = new ArrayList<>();
    public Animation spinAnimation;
    /**
     * The eight cells; each is cast to LuckyDrawItem, so every view added here must implement it.
     */
    public ArrayList itemViews = new ArrayList<>();

    public int cursor = 0;
    /**
     * Steps taken in the current spin; startSpin resets it and getInterruptTime counts it up.
     */
    public int frameCount = 0;
    public int itemIndex = 0;
    public int spinNum = 0;

    public boolean spinning = false;
    public boolean accelerating = false;
    /**
     * Milliseconds spinLoop sleeps between steps, kept between 50 and 150 by getInterruptTime.
     */
    public int intervalMs = 150;
    public boolean attached = false;
    // Bumped on every attach; a ticker from an earlier attach sees the change and ends.
    public volatile int tickerGeneration = 0;
    public int tickCount = 0;
    // Set by the screen when the draw result arrives: the cell to stop on (-1: none), and the go.
    public int resultIndex = -1;
    public boolean shouldStop = false;

    public Callback callback;

    public LuckyDrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = View.inflate(getContext(), R.layout.view_lucky_draw_pannel,
                null);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.bind(root);

        titleViews.add(binding.title1);
        titleViews.add(binding.title2);
        titleViews.add(binding.title3);
        titleViews.add(binding.title4);
        titleViews.add(binding.title5);
        titleViews.add(binding.title6);
        titleViews.add(binding.title7);
        titleViews.add(binding.title8);
        titleViews.add(binding.title9);
        titleViews.add(binding.title10);

        titleViews.add(binding.title11);
        titleViews.add(binding.title12);
        titleViews.add(binding.title13);
        titleViews.add(binding.title14);
        titleViews.add(binding.title15);
        titleViews.add(binding.title16);
        titleViews.add(binding.title17);
        titleViews.add(binding.title18);
        titleViews.add(binding.title19);
        titleViews.add(binding.title20);

        valueViews.add(binding.value1);
        valueViews.add(binding.value2);
        valueViews.add(binding.value3);
        valueViews.add(binding.value4);
        valueViews.add(binding.value5);
        valueViews.add(binding.value6);
        valueViews.add(binding.value7);
        valueViews.add(binding.value8);
        valueViews.add(binding.value9);
        valueViews.add(binding.value10);

        valueViews.add(binding.value11);
        valueViews.add(binding.value12);
        valueViews.add(binding.value13);
        valueViews.add(binding.value14);
        valueViews.add(binding.value15);
        valueViews.add(binding.value16);
        valueViews.add(binding.value17);
        valueViews.add(binding.value18);
        valueViews.add(binding.value19);
        valueViews.add(binding.value20);

        itemViews.add(binding.item1);
        itemViews.add(binding.item2);
        itemViews.add(binding.item3);
        itemViews.add(binding.item4);
        itemViews.add(binding.item5);
        itemViews.add(binding.item6);
        itemViews.add(binding.item7);
        itemViews.add(binding.item8);

        spinAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.zoom_shrink);
        // A repeat count of -1 repeats forever, and REVERSE plays the zoom back and forth, so the
        // button pulses.
        spinAnimation.setRepeatCount(-1);
        spinAnimation.setRepeatMode(Animation.REVERSE);
        binding.spinButton.setOnClickListener(new app.tasks.ClickAction(this, 7));
    }

    public void setData(List<LuckyDraw> items) {
        // Walks the eight cells, so items needs at least eight entries (fewer throws
        // IndexOutOfBoundsException); entries beyond eight are ignored.
        for (int i = 0; i < itemViews.size(); i++) {
            LuckyDraw item = items.get(i);
            ((LuckyDrawItem) itemViews.get(i)).setData(item);
        }
    }

    /**
     * Shows the count but leaves the button disabled and its animation as it is; setSpinNum is the
     * variant that enables it. Counts above 99 show as X99+, so 150 gives X99+ and 7 gives X7.
     */
    public void setSpinNumRaw(int spinNum) {
        this.spinNum = spinNum;
        binding.spinCountText.setText("X"
                + (this.spinNum > 99 ? "99+" : this.spinNum + ""));
        binding.spinButton.setEnabled(false);
    }

    public void setSpinNum(int spinNum) {
        this.spinNum = spinNum;
        binding.spinCountText.setText("X"
                + (this.spinNum > 99 ? "99+" : this.spinNum + ""));
        binding.spinButton.setEnabled(this.spinNum > 0);
        // A zero or negative count stops the pulse.
        if (spinNum > 0) {
            binding.spinButton.startAnimation(spinAnimation);
        } else {
            binding.spinButton.clearAnimation();
        }
    }

    // Posts a refresh every 500 ms while the panel is attached
    class Ticker implements Runnable {

        /**
         * Captured when the Ticker is built, so it must be built after tickerGeneration is bumped,
         * which is the order onAttachedToWindow uses.
         */
        final int generation = tickerGeneration;

        @Override
        public final void run() {
            // Only the attached flag and the generation end this loop, because interrupts are
            // swallowed. It exits after the current 500 ms sleep once the panel detaches or
            // attaches again.
            while (attached && generation == tickerGeneration) {
                // post hands refreshRunnable to the UI thread; this loop never touches views
                // itself.
                post(refreshRunnable);

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                tickCount++;
            }
        }
    }

    public MarqueeTick refreshRunnable = new MarqueeTick(this, 12);
    public Ticker ticker = new Ticker();
    public StepTask spinTick = new StepTask(this, 20);
    public WheelSettleTask settleRunnable = new WheelSettleTask(this, 12);

    /**
     * Runs on a background thread: it sleeps for the current interval, then posts one step to the
     * UI thread, until spinning turns false. If the flag is cleared mid-sleep, one more step is
     * still posted. Interrupts are swallowed, so only the flag ends the loop.
     */
    public static void spinLoop(LuckyDrawPanel self) {
        while (self.spinning) {
            try {
                Thread.sleep(self.getInterruptTime());
            } catch (InterruptedException e) {
            }
            self.post(self.spinTick);
        }
    }

    /**
     * Called once per step from spinLoop. With accelerating set, the interval grows by 10 ms up to
     * 150. Otherwise it holds at 150 for the first seven steps, then drops by 10 per step once
     * frameCount reaches the cell count. Example with eight cells: step 8 gives 140, step 17
     * reaches the 50 ms floor, and later steps stay at 50.
     */
    private long getInterruptTime() {
        frameCount++;
        if (accelerating) {
            intervalMs += 10;
            if (intervalMs > 150) {
                intervalMs = 150;
            }
        } else {
            if (frameCount / itemViews.size() > 0) {
                intervalMs -= 10;
            }
            if (intervalMs < 50) {
                intervalMs = 50;
            }
        }
        return intervalMs;
    }

    /**
     * Starts the wheel as the draw request goes out; spinLoop steps it until the screen sets
     * resultIndex and shouldStop.
     */
    public void startSpin() {
        // Clears every cell's highlight and resets the per-spin state before spinning is set and
        // the loop starts, so each new spin begins at 150 ms from step zero.
        for (Object item : itemViews) {
            ((LuckyDrawItem) item).setUISelected(false);
        }
        resultIndex = -1;
        shouldStop = false;
        accelerating = false;
        frameCount = 0;
        intervalMs = 150;
        spinning = true;
        // The button stays disabled and stops pulsing for the whole spin.
        binding.spinButton.setEnabled(false);
        binding.spinButton.clearAnimation();
        BackgroundExecutor.Holder.INSTANCE.execute(() -> spinLoop(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Bumping first makes any ticker from an earlier attach exit, and the new Ticker captures
        // the new value.
        tickerGeneration++;
        ticker = new Ticker();
        BackgroundExecutor.Holder.INSTANCE.execute(ticker);
    }

    @Override
    public final void onDetachedFromWindow() {
        binding.spinButton.clearAnimation();
        // Clearing attached ends the ticker and clearing spinning ends spinLoop, each after its
        // current sleep.
        attached = false;
        spinning = false;
        accelerating = false;

        super.onDetachedFromWindow();
    }

    public interface Callback {
        // The spin button was tapped.
        void onSpinClick(View v);

        // The wheel came to rest on this cell (-1: on none).
        void showRewardDetail(int index);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
