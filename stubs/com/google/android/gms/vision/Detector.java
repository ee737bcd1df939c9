// Stand-in for Play Services Vision's Detector, which is not served here. Nothing is detected by itself:
// a run hands items to the processor the app set, e.g.
// detector.getProcessor().receiveDetections(new Detector.Detections<>(items)).
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** The processor the app set, or null. */
    public Processor<T> getProcessor() {
        return processor;
    }

    /** Releases the processor the app set. */
    public void release() {
        if (processor != null) {
            processor.release();
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
