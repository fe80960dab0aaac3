/*
 * Stand-in for com.google.android.gms.vision.CameraSource (Mobile Vision, play-services-vision).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: the camera is a still picture named by the Java system
 * property gulfclub.camera.image, and barcodes are read from it with ZXing (com.google.zxing:core).
 * start() reads the picture and begins a frame thread that hands it to the detector at the
 * requested rate until stop(). Preview size and autofocus are kept but change nothing, and no
 * preview is drawn on the surface.
 */
package com.google.android.gms.vision;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraSource {

    /**
     * Path of the PNG or JPEG picture that stands for what the camera sees.
     */
    private static final String IMAGE_PROPERTY = "gulfclub.camera.image";

    private final Context context;
    private final Detector<?> detector;
    private final float fps;
    private volatile Thread frameThread;

    private CameraSource(Builder builder) {
        context = builder.context;
        detector = builder.detector;
        fps = builder.fps;
    }

    /**
     * Like a real camera, this needs the CAMERA permission and throws SecurityException without.
     * The IOException tells that there is no camera: the property is unset or the picture cannot
     * be read.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("camera requires permission CAMERA");
        }
        if (frameThread != null) {
            return this;
        }
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("No camera: system property " + IMAGE_PROPERTY + " is not set");
        }
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new IOException("No camera: cannot read picture " + path);
        }
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        final long frameMs = Math.max(1L, Math.round(1000.0 / fps));

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (frameThread == Thread.currentThread()) {
                    detector.receiveFrame(pixels, width, height);
                    try {
                        Thread.sleep(frameMs);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "CameraSource frames");
        thread.setDaemon(true);
        frameThread = thread;
        thread.start();
        return this;
    }

    public void stop() {
        Thread thread = frameThread;
        frameThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Stops the frames and releases the detector.
     */
    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final Context context;
        private final Detector<?> detector;
        private int previewWidth;
        private int previewHeight;
        private boolean autoFocus;
        private float fps = 30.0f;

        public Builder(Context context, Detector<?> detector) {
            this.context = context;
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            previewWidth = width;
            previewHeight = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocus = enabled;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
