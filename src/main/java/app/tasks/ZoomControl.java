/*
 * Holds a requested zoom ratio and writes it into capture requests through applyTo. setZoomRatio
 * stores the ratio together with a completer and cancels any completer still pending.
 * onCaptureCompleted calls the pending completer's `a` with null once a finished capture carries
 * the stored ratio. reset sets the ratio back to 1.0 and cancels the pending completer. The zoom
 * range is read once, at construction.
 */
package app.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.core.CameraControl;

public final class ZoomControl implements ZoomController.ZoomImpl {
    public final u.t_2 characteristics;
    public o0.b_2.a_2<Void> zoomCompleter;
    /**
     * The minimum and maximum ratios are the lower and upper bounds of this range.
     */
    public final Range<Float> zoomRange;
    public float zoomRatio = 1.0f;
    /**
     * setZoomRatio keeps this equal to zoomRatio, but reset changes only zoomRatio. For example,
     * after setting 2.0 and then calling reset, this stays 2.0 while no completer is left to
     * match.
     */
    public float appliedZoomRatio = 1.0f;

    public ZoomControl(u.t_2 characteristics) {
        this.zoomRange = (Range) characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.characteristics = characteristics;
    }

    @Override // ZoomController.ZoomImpl
    public final Rect getActiveArrayRect() {
        Rect rect = (Rect) this.characteristics.a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // A missing active-array value throws NullPointerException here, rather than returning
        // null.
        rect.getClass();
        return rect;
    }

    @Override // ZoomController.ZoomImpl
    public final float getMaxZoomRatio() {
        return this.zoomRange.getUpper().floatValue();
    }

    @Override // ZoomController.ZoomImpl
    public final float getMinZoomRatio() {
        return this.zoomRange.getLower().floatValue();
    }

    @Override // ZoomController.ZoomImpl
    public final void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        o0.b_2.a_2<Void> completer = this.zoomCompleter;
        if (completer != null) {
            CaptureRequest request = totalCaptureResult.getRequest();
            Float f = request == null ? null : (Float) request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            // A capture with no request, or with no zoom value, leaves the pending completer in
            // place.
            if (f == null) {
                return;
            }
            // Uses exact float equality. A completer waiting for 2.0 stays pending through
            // captures that still carry 1.0.
            if (this.appliedZoomRatio == f.floatValue()) {
                completer.a(null);
                this.zoomCompleter = null;
            }
        }
    }

    @Override // ZoomController.ZoomImpl
    public final void reset() {
        this.zoomRatio = 1.0f;
        o0.b_2.a_2<Void> completer = this.zoomCompleter;
        if (completer != null) {
            // The pending completer is given a cancellation exception and then dropped, so later
            // captures cannot reach it.
            completer.b(new CameraControl.OperationCanceledException("Camera is not active."));
            this.zoomCompleter = null;
        }
    }

    @Override // ZoomController.ZoomImpl
    public final void applyTo(s.a_2.a_3 builder) {
        builder.c(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(this.zoomRatio));
    }

    @Override // ZoomController.ZoomImpl
    public final void setZoomRatio(float ratio, o0.b_2.a_2<Void> completer) {
        this.zoomRatio = ratio;
        o0.b_2.a_2<Void> previousCompleter = this.zoomCompleter;
        // The earlier caller is cancelled at once instead of waiting for its ratio to show up in a
        // capture.
        if (previousCompleter != null) {
            previousCompleter.b(new CameraControl.OperationCanceledException("There is a new zoomRatio being set"));
        }
        this.appliedZoomRatio = this.zoomRatio;
        this.zoomCompleter = completer;
    }
}
