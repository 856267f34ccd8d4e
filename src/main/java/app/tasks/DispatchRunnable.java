/*
 * Runs one deferred action chosen by the kind given to the constructor, casting target, arg1 and
 * arg2 to the types that action needs. Kind 0 marks a camera use case's state entry and refreshes
 * the CameraController's session config. Kind 1 moves an ObservableValue's source from one
 * observer adapter to another. Kind 2 starts emoji font loading on a given executor. Any other
 * kind hands target, arg1 and an Exception to a static exoplayer handler. A kind paired with
 * objects of the wrong types fails with ClassCastException when run is called.
 */
package app.tasks;

import androidx.camera.core.impl.SessionConfig;
import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

import observe.ObservableValue;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable(int kind, Object target, Object arg1, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraController controller = (CameraController)this.target;
                String useCaseId = (String)this.arg1;
                SessionConfig sessionConfig = (SessionConfig)this.arg2;
                // A null controller throws NullPointerException here, before anything is logged.
                controller.getClass();
                controller.log("Use case " + useCaseId + " ACTIVE", null);
                androidx.camera.core.impl.q_2 useCases = controller.useCaseState;
                androidx.camera.core.impl.q_2.a_2 state = (androidx.camera.core.impl.q_2.a_2) useCases.b.get(useCaseId);
                // A use case seen for the first time gets a new entry built from this
                // sessionConfig, stored under its id, so the flag set below always has an entry to
                // land on.
                if (state == null) {
                    state = new androidx.camera.core.impl.q_2.a_2(sessionConfig);
                    useCases.b.put(useCaseId, state);
                }
                state.c = true;
                // The config is passed on and the session config refreshed only after the entry
                // exists and its c flag is set.
                controller.useCaseState.d(useCaseId, sessionConfig);
                controller.refreshSessionConfig();
                break;
            }
            case 1: {
                ObservableValue target = (ObservableValue) this.target;
                ObservableValue.ObserverAdapter previous = (ObservableValue.ObserverAdapter) this.arg1;
                ObservableValue.ObserverAdapter next = (ObservableValue.ObserverAdapter) this.arg2;
                // previous is optional, and a null one is skipped. Removing it before adding next
                // means the source never holds both adapters at once.
                if (previous != null) {
                    target.source.removeObserver(previous);
                }
                target.source.addObserver(next);
                break;
            }
            case 2: {
                final EmojiCompatInitializer.b_2 initializer = (EmojiCompatInitializer.b_2) this.target;
                final androidx.emoji2.text.f_2.h_2 listener = (androidx.emoji2.text.f_2.h_2)this.arg1;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.arg2;
                // A null initializer throws NullPointerException here, before the try, so the
                // listener is not told.
                initializer.getClass();
                try {
                    final androidx.emoji2.text.f_2.c_2 loader;
                    // A null loader throws here, and the catch below handles it like any other
                    // failure.
                    if ((loader = androidx.emoji2.text.c_2.a(initializer.a)) == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        final androidx.emoji2.text.k_2.b_2 state = (androidx.emoji2.text.k_2.b_2)loader.a;
                        // The executor is stored while holding state.d, and only then does loading
                        // start with a g_2 built from the same listener and executor.
                        synchronized (state.d) {
                            state.f = executor;
                        }
                        loader.a.a(new androidx.emoji2.text.g_2(listener, executor));
                    }
                } catch (Throwable t) {
                    // Any failure, the missing-provider case included, goes to listener.a, and the
                    // executor is shut down so it takes no new tasks.
                    listener.a(t);
                    executor.shutdown();
                }
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2)this.target,
                        (com.applovin.exoplayer2.d.g_2)this.arg1, (Exception)this.arg2);
                break;
        }
    }
}
