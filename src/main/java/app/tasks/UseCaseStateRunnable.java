/*
 * Applies a new SessionConfig for one use case on a CameraController. Kind 0 logs UPDATED, passes
 * the config to useCaseState.d and refreshes the session config. Any other kind logs RESET, makes
 * the same update, then resets the session, refreshes, and reopens the session only while
 * controller.state is 4.
 */
package app.tasks;

import androidx.camera.core.impl.SessionConfig;

public final class UseCaseStateRunnable implements Runnable {
    public final int kind;
    public final CameraController controller;
    public final String useCaseId;
    public final SessionConfig sessionConfig;

    public UseCaseStateRunnable(CameraController controller, String useCaseId, SessionConfig sessionConfig, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                CameraController controller = this.controller;
                String useCaseId = this.useCaseId;
                SessionConfig sessionConfig = this.sessionConfig;
                // A null controller throws NullPointerException here, before logging.
                controller.getClass();
                controller.log("Use case " + useCaseId + " UPDATED", null);
                controller.useCaseState.d(useCaseId, sessionConfig);
                controller.refreshSessionConfig();
                break;
            }
            default: {
                CameraController controller = this.controller;
                String useCaseId = this.useCaseId;
                SessionConfig sessionConfig = this.sessionConfig;
                controller.getClass();
                controller.log("Use case " + useCaseId + " RESET", null);
                controller.useCaseState.d(useCaseId, sessionConfig);
                // The session is reset after the new config is stored and before the refresh, so
                // the refresh works from the reset session.
                controller.resetSession();
                controller.refreshSessionConfig();
                // openSession runs only when state equals 4. In any other state the session stays
                // reset and is not reopened here.
                if (controller.state == 4) {
                    controller.openSession();
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
