/*
 * Stand-in for com.google.android.gms.vision.barcode.Barcode (Mobile Vision, play-services-vision).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: the camera is a still picture named by the Java system
 * property gulfclub.camera.image, and barcodes are read from it with ZXing (com.google.zxing:core).
 * One barcode found in a frame; the app reads only displayValue.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {

    /**
     * For BarcodeDetector.Builder.setBarcodeFormats: look for every format ZXing reads.
     */
    public static final int ALL_FORMATS = 0;

    /**
     * The barcode's contents as text.
     */
    public String displayValue;

    Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
