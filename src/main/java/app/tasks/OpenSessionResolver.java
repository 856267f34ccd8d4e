/*
 * Under the session's lock, this resolver puts a new list of surfaces on the capture session,
 * stores the completer it is handed, and passes the session configuration to the opener's `a`
 * member. It then returns a label naming the session. Holding the lock throughout keeps these
 * steps together against other users of the same lock.
 */
package app.tasks;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class OpenSessionResolver implements o0.b_2.c_2 {
    public final CaptureSession session;
    public final List surfaces;
    public final u.u_2 opener;
    public final v.g_2 sessionConfiguration;

    public OpenSessionResolver(CaptureSession session, List surfaces, u.u_2 opener, v.g_2 sessionConfiguration) {
        this.session = session;
        this.surfaces = surfaces;
        this.opener = opener;
        this.sessionConfiguration = sessionConfiguration;
    }

    @Override // o0.b_2.c_2
    public final String d(o0.b_2.a_2 completer) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        CaptureSession session = this.session;
        List surfaces = this.surfaces;
        u.u_2 opener = this.opener;
        v.g_2 sessionConfiguration = this.sessionConfiguration;
        // Both blocks take the same monitor, and Java monitors are reentrant, so the inner block
        // does not stall the thread that already holds it.
        synchronized (session.lock) {
            synchronized (session.lock) {
                // The old surfaces are cleared before the new list is stored, so
                // configuredSurfaces ends up holding only the list passed to this call.
                session.clearConfiguredSurfaces();
                androidx.camera.core.impl.g_2.a(surfaces);
                session.configuredSurfaces = surfaces;
            }
            // The condition holds only while openCompleter is still null, so a second call on the
            // same session does not meet it.
            aj.q0_2.B("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);
            session.openCompleter = completer;
            opener.a.a(sessionConfiguration);
            StringBuilder sb = new StringBuilder();
            sb.append("openCaptureSession[session=");
            sb.append(session);
            sb.append("]");
            // The returned text is only a label, for example "openCaptureSession[session="
            // followed by the session's toString and "]".
            return sb.toString();
        }
    }
}
