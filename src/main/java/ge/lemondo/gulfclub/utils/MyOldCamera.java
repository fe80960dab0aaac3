package ge.lemondo.gulfclub.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;

import java.util.List;

/**
 * Preview size lookup through the old android.hardware.Camera API, for the QR reader.
 */
@SuppressWarnings("deprecation")
public class MyOldCamera {
    private static final double ASPECT_TOLERANCE = 0.1;

    /**
     * Picks the back camera's supported preview size whose aspect ratio is within 0.1 of
     * width/height and whose height is nearest; if no size has that ratio, the nearest height of
     * all. Camera sizes are landscape, so callers pass the long side as width. Never null: without
     * a camera, or when it cannot be opened, the requested size comes back. The camera is released
     * before returning, so the reader can open it next.
     */
    public static Size getOptimalPreviewSize(Context context, int width, int height) {
        Size optimalSize = new Size(width, height);
        if (height <= 0 || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return optimalSize;
        }

        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                return optimalSize;
            }
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            if (sizes == null || sizes.isEmpty()) {
                return optimalSize;
            }

            double targetRatio = (double) width / height;
            Camera.Size best = null;
            double minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
                if (Math.abs(size.height - height) < minDiff) {
                    best = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
            if (best == null) {
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.height - height) < minDiff) {
                        best = size;
                        minDiff = Math.abs(size.height - height);
                    }
                }
            }
            optimalSize = new Size(best.width, best.height);
        } catch (RuntimeException e) {
            Log.d("camera sizes", e.toString());
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return optimalSize;
    }

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
