/*
 * Stands in for a session bridge that arrives later through deferredProvider. Until one is stored
 * in session, isAvailable and hasSession return false and getSession returns the shared
 * NoOpSession. openSession is never applied to the stored bridge but always passed on through
 * deferredProvider.
 */
package nativecrash;

import android.util.Log;

import androidx.activity.o_2;

import h9.r_2;

import java.util.concurrent.atomic.AtomicReference;

import o9.f_2;

import app.tasks.y_2;

public final class NativeSessionController implements NativeSessionBridge {
    public final AtomicReference<NativeSessionBridge> session;
    public final ea.a_2<NativeSessionBridge> deferredProvider;
    public static final NoOpSession NO_OP_SESSION;

    @Override
    public final boolean isAvailable() {
        // Each query reads the reference once, so the null check and the call use the same object
        // even if another thread stores a bridge meanwhile.
        NativeSessionBridge current = this.session.get();
        return current != null && current.isAvailable();
    }

    @Override
    public final void openSession(String sessionId, String sessionDirectory, long startedAtSeconds, f_2 sessionCallback) {
        String message = o_2.n("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((r_2) this.deferredProvider).a(new n7.d_2(sessionId, sessionDirectory, startedAtSeconds, sessionCallback));
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionBridge current = this.session.get();
        return current != null && current.hasSession(sessionId);
    }

    @Override
    public final Session getSession(String sessionId) {
        NativeSessionBridge current = this.session.get();
        return current == null ? NO_OP_SESSION : current.getSession(sessionId);
    }

    /**
     * Empty implementation returned while no bridge is stored.
     */
    public static final class NoOpSession implements Session {}

    public NativeSessionController(ea.a_2<NativeSessionBridge> deferredProvider) {
        this.session = new AtomicReference<>(null);
        this.deferredProvider = deferredProvider;
        // Registers a callback that stores the native component once it becomes available
        y_2 onAvailable = new y_2(this, 7);
        ((r_2) deferredProvider).a(onAvailable);
    }

    static {
        NO_OP_SESSION = new NoOpSession();
    }
}
