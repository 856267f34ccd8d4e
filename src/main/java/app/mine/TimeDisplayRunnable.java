/*
 * Writes a countdown's hours, minutes and seconds into three text views, each padded to at least
 * two digits, so 5 shows as 05 and 123 as 123.
 */
package app.mine;

import app.databinding.ContentBinding;

public final class TimeDisplayRunnable implements Runnable {
    public final MineFragment fragment;
    public final long hours;
    public final long minutes;
    public final long secs;

    public TimeDisplayRunnable(MineFragment mineFragment, long j, long j2, long j3) {
        this.fragment = mineFragment;
        this.hours = j;
        this.minutes = j2;
        this.secs = j3;
    }

    /**
     * It touches views, so it must run on the UI thread; CountdownTask posts it with
     * runOnUiThread.
     */
    @Override
    public void run() {
        ((ContentBinding) this.fragment.binding).countText.setText(String.format("%02d", Long.valueOf(this.hours)));
        ((ContentBinding) this.fragment.binding).totalText.setText(String.format("%02d", Long.valueOf(this.minutes)));
        ((ContentBinding) this.fragment.binding).noteText.setText(String.format("%02d", Long.valueOf(this.secs)));
    }
}
