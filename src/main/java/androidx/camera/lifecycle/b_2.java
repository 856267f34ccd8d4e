package androidx.camera.lifecycle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.tasks.TaskRunnable;

/**
 * The app's own listener (its one creator, the login screen, passes kind 9): once the Google
 * credential sign-in completes, the app's own login runs (TaskRunnable kind 25) with the Google ID
 * token.
 */
public final class b_2 implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public b_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onComplete(Task task) {
        new TaskRunnable(25, target, arg).run();
    }
}
