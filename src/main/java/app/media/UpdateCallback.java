package app.media;

import app.dialog.AppUpgradeDialog;

/**
 * Hears the user's answer to the upgrade prompt: true for "upgrade", false for a close.
 */
public interface UpdateCallback extends AppUpgradeDialog.Listener {
    void onUpdateChoice(boolean upgrade);
}
