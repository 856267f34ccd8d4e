/*
 * Runs when an ad task fires and picks one of three outcomes. With showVideo set, it passes the
 * task id with true to AdVideoManager.onCallback. Otherwise it starts WatchAdVideoActivity on
 * AdVideoManager's video path when the manager reports ready. When the manager is not ready, it
 * reports the generic dialog error with false. A missing listener is skipped.
 */
package app.promo;

import android.app.Activity;
import android.content.Intent;

import com.taltevex.android.R;
import com.taltevex.taltevex.mvp.ad.WatchAdVideoActivity;

import callback.StringBooleanListener;

public final class WatchAdTask implements Runnable {
    public final boolean $showVideo;
    public final String $taskID;
    public final Activity $context;

    public WatchAdTask(Activity activity, String taskId, boolean showVideo) {
        this.$showVideo = showVideo;
        this.$taskID = taskId;
        this.$context = activity;
    }

    @Override
    public final void run() {
        boolean showVideo = this.$showVideo;
        String taskId = this.$taskID;
        Activity activity = this.$context;
        if (showVideo) {
            StringBooleanListener listener = AdVideoManager.onCallback;
            if (listener != null) {
                listener.onValueChanged(taskId, true);
            }
        } else if (AdVideoManager.isReady()) {
            int defaultValue = WatchAdVideoActivity.DEFAULT_VALUE;
            String videoPath = AdVideoManager.getVideoPath();
            Intent intent = new Intent(activity, WatchAdVideoActivity.class);
            intent.putExtra("extra_file_path", videoPath);
            // Request code 17 marks this launch in the calling activity's onActivityResult.
            activity.startActivityForResult(intent, 17);
        } else {
            StringBooleanListener listener = AdVideoManager.onCallback;
            if (listener != null) {
                listener.onValueChanged(activity.getString(R.string.s_dialog_error), false);
            }
        }
    }
}
