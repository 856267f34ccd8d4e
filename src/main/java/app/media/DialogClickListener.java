package app.media;

import app.dialog.LimitedBonusTipsDialog;

/**
 * A dialog choice as a position: 1 for the confirming button ("upgrade", "OK"), 0 for a close. It
 * serves as the upgrade prompt's and the limited-bonus tip's callback.
 */
public interface DialogClickListener extends UpdateCallback, LimitedBonusTipsDialog.LimitedBonusCallback {
    void onItemClick(int position);

    @Override
    default void onUpdateChoice(boolean upgrade) {
        onItemClick(upgrade ? 1 : 0);
    }

    @Override
    default void onConfirm() {
        onItemClick(1);
    }
}
