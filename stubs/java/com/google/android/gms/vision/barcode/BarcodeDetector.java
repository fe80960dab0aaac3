/*
 * Stand-in for com.google.android.gms.vision.barcode.BarcodeDetector (Mobile Vision, play-services-vision).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: the camera is a still picture named by the Java system
 * property gulfclub.camera.image, and barcodes are read from it with ZXing (com.google.zxing:core).
 * Reads every barcode in a frame with ZXing's GenericMultipleBarcodeReader over a
 * MultiFormatReader; ALL_FORMATS, the only setting the app uses, leaves ZXing's format list open.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {

    private final int barcodeFormats;

    private BarcodeDetector(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    @Override
    protected SparseArray<Barcode> detect(int[] argbPixels, int width, int height) {
        SparseArray<Barcode> found = new SparseArray<>();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argbPixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            for (int i = 0; i < results.length; i++) {
                found.put(i, new Barcode(results[i].getText()));
            }
        } catch (NotFoundException e) {
            // No barcode in this frame.
        }
        return found;
    }

    public static class Builder {
        private final Context context;
        private int barcodeFormats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBarcodeFormats(int formats) {
            barcodeFormats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(barcodeFormats);
        }
    }
}
