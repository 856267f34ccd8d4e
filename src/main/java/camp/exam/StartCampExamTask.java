/*
 * Runnable that starts CampExamActivity from the stored CampInfoActivity when run, passing the
 * stored mode as the "mode" intent extra.
 */
package camp.exam;

import android.content.Context;
import android.content.Intent;

import com.taltevex.taltevex.mvp.camp.CampExamActivity;
import com.taltevex.taltevex.mvp.camp.CampInfoActivity;

/**
 * 启动 CampExamActivity
 * 并携带 mode
 */
public final class StartCampExamTask implements Runnable {

    public final CampInfoActivity activity;
    public final int mode;

    public StartCampExamTask(CampInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Context context = activity;
        int mode = this.mode;
        int trackItemIds = CampExamActivity.NONE_VALUE;
        context.startActivity(new Intent(context, CampExamActivity.class).putExtra("mode", mode));
    }
}
