/*
 * Stand-in for com.google.android.gms.vision.Detector (Mobile Vision, play-services-vision).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: the camera is a still picture named by the Java system
 * property gulfclub.camera.image, and barcodes are read from it with ZXing (com.google.zxing:core).
 * A detector turns a camera frame into found items and hands them to its Processor.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        /**
         * Called on the camera's frame thread, not the main thread, once per frame, also when
         * nothing was found.
         */
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /**
     * Lets the processor go; frames after this find no processor.
     */
    public void release() {
        Processor<T> current = processor;
        processor = null;
        if (current != null) {
            current.release();
        }
    }

    /**
     * Finds the items in one frame, given as ARGB pixels row by row.
     */
    protected abstract SparseArray<T> detect(int[] argbPixels, int width, int height);

    /**
     * CameraSource calls this for every frame.
     */
    void receiveFrame(int[] argbPixels, int width, int height) {
        SparseArray<T> items = detect(argbPixels, width, height);
        Processor<T> current = processor;
        if (current != null) {
            current.receiveDetections(new Detections<>(items));
        }
    }
}
