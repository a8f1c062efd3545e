/*
 * Camera frames enter through process(InputImage), directly or via the Image-and-rotation
 * overload. The Y plane is taken from the frame by CameraStandIn, given to zxing's
 * MultiFormatReader through a HybridBinarizer, and any result is wrapped for ML Kit by the Found
 * adapter. Instances hold no state, so clients from getClient are interchangeable. The other input
 * kinds are refused with an exception thrown before any Task exists.
 */
package com.valvavan.rennenia.host;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for ML Kit's barcode scanner, whose native decoder can't load on the JVM: it hands each camera frame's
 * luminance to zxing and answers with the barcodes found, in ML Kit's formats. {@link Shadow} gives it to the app as
 * BarcodeScanning's client (registered in robolectric.properties).
 */
final class BarcodeScannerStandIn implements BarcodeScanner {

    @Implements(BarcodeScanning.class)
    public static class Shadow {
        @Implementation
        protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
            return new BarcodeScannerStandIn();
        }

        @Implementation
        protected static BarcodeScanner getClient() {
            return new BarcodeScannerStandIn();
        }
    }

    /**
     * Each Task is already complete when returned, so the app's listeners run without waiting. An
     * InputImage built from a Bitmap or buffer has no media Image and gets a failed Task, not a
     * thrown exception.
     */
    @Override
    public Task<List<Barcode>> process(InputImage image) {
        Image media = image.getMediaImage();
        if (media == null) {
            return Tasks.forException(new IllegalArgumentException("Only camera frames are decoded on this device."));
        }
        // The crop below is the whole frame, from (0,0) at getWidth() × getHeight(), so this array
        // is read as rows of getWidth() bytes and must hold at least width × height of them.
        byte[] y = CameraStandIn.luminance(media);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(y, media.getWidth(), media.getHeight(),
                0, 0, media.getWidth(), media.getHeight(), false);
        try {
            // MultiFormatReader.decode yields at most one Result, so a frame showing two codes
            // still answers a one-element list. A frame with a single QR code gives one Barcode
            // whose format is FORMAT_QR_CODE.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return Tasks.forResult(Collections.singletonList(new Barcode(new Found(result))));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        }
    }

    /** One barcode zxing found, as ML Kit describes it. */
    private static final class Found implements BarcodeSource {
        private final Result result;

        Found(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            // zxing formats with no case here, such as RSS_14 or MAXICODE, fall to FORMAT_UNKNOWN.
            BarcodeFormat format = result.getBarcodeFormat();
            switch (format) {
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case ITF: return Barcode.FORMAT_ITF;
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            // Only the four retail formats count as products; everything else, including a QR code
            // holding a URL or Wi-Fi settings, is plain text, which matches the typed getters
            // below all returning null.
            return getFormat() == Barcode.FORMAT_EAN_13 || getFormat() == Barcode.FORMAT_EAN_8
                    || getFormat() == Barcode.FORMAT_UPC_A || getFormat() == Barcode.FORMAT_UPC_E
                    ? Barcode.TYPE_PRODUCT : Barcode.TYPE_TEXT;
        }

        /**
         * zxing's result points are not converted, so the box and the corner points are always
         * null and callers that draw them must check.
         */
        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            // zxing's raw bytes are passed on as they are, without copying.
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }

    /**
     * The exception is returned, not thrown, so each caller writes throw absent() and the compiler
     * sees the method end there.
     */
    private static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("not on this device's barcode scanner stand-in");
    }

    @Override
    public Task<List<Barcode>> process(MlImage image) {
        throw absent();
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotation) {
        throw absent();
    }

    /**
     * The rotation travels inside the InputImage, but process never reads it and decodes the frame
     * as stored.
     */
    @Override
    public Task<List<Barcode>> process(Image image, int rotation) {
        return process(InputImage.fromMediaImage(image, rotation));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotation, android.graphics.Matrix matrix) {
        throw absent();
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) {
        throw absent();
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    /**
     * Nothing is held open, so a client still decodes after close.
     */
    @Override
    public void close() {
    }
}
