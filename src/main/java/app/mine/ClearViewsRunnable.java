/*
 * Empties the fragment binding's addNumber container; any Exception, such as one from a missing
 * binding, is swallowed, so callers never see it.
 */
package app.mine;

import app.databinding.ContentBinding;

public final class ClearViewsRunnable implements Runnable {
    public final MineFragment fragment;

    public ClearViewsRunnable(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void run() {
        try {
            ((ContentBinding) this.fragment.binding).addNumber.removeAllViews();
        } catch (Exception ignored) {
        }
    }
}
