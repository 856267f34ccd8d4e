/*
 * Declares the contract for a camera capture session: initSession returns a PendingResult given a
 * SessionConfig, CameraDevice and SessionOpener, then the session config can be read or replaced,
 * captures started or stopped, and the session closed or released.
 */
package app.tasks;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;

import java.util.List;

import pending.PendingResult;

public interface CaptureSessionProcessor {

    public PendingResult<Void> initSession(SessionConfig sessionConfig,
                                                          CameraDevice cameraDevice, SessionOpener sessionOpener);

    public List<androidx.camera.core.impl.e_2> getCaptureConfigs();

    public SessionConfig getSessionConfig();

    public void setSessionConfig(SessionConfig sessionConfig);

    public void startCapture(List<androidx.camera.core.impl.e_2> captureStages);

    public void stopRepeating();

    public void close();

    PendingResult release();
}
