package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import concurrent.AsyncFunction;
import listenable.AsyncResult;

public final class CaptureResultFunction implements AsyncFunction {

    public final CapturePipeline.Pipeline processor;

    public final int mode;


    public CaptureResultFunction(CapturePipeline.Pipeline processor, int mode) {
        this.processor = processor;
        this.mode = mode;
    }

    /**
     * Uses the longer flash timeout when the result shows that flash is needed, then hands the
     * result on to the pipeline's task.
     */
    @Override
    public final AsyncResult apply(Object captureResult) {

        CapturePipeline.Pipeline processor = this.processor;
        int mode = this.mode;
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) captureResult;

        // The flash timeout replaces the timeout only when flash is required. Otherwise the
        // existing timeout stays.
        if (CapturePipeline.isFlashRequired(mode, totalCaptureResult)) {
            processor.timeout = CapturePipeline.Pipeline.FLASH_TIMEOUT;
        }
        // The same result is always passed to preCapture, whether or not flash was required.
        return processor.pipelineTask.preCapture(totalCaptureResult);
    }
}
