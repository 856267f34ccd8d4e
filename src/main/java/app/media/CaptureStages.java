/*
 * Wraps capture stages in a read-only list that must hold at least one entry, with a factory that
 * builds a list of one default stage; a() hands the stored list to callers.
 */
package app.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStages {
    // Builds a list holding a single default stage.
    public static StageList createDefault() {
        return new StageList(Arrays.asList(new androidx.camera.core.impl.CaptureStage[] {new androidx.camera.core.impl.CaptureStage.a_2()}));
    }

    public static final class StageList implements a0.r_2 {
        public final List<androidx.camera.core.impl.CaptureStage> stages;

        public StageList(List<androidx.camera.core.impl.CaptureStage> list) {
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping keeps later edits to the caller's list out of the stored
            // stages.
            stages = Collections.unmodifiableList(new ArrayList<>(list));
        }

        @Override
        public final List<androidx.camera.core.impl.CaptureStage> a() {
            return stages;
        }
    }
}
