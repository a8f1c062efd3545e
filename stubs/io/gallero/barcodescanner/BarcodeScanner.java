// Stand-in for the native barcode scanner of the io.gallero barcode scanner SDK (on no registry): it decodes the
// NV21 luminance plane of a camera frame with ZXing (com.google.zxing:core), finding every barcode of the
// configured types, in the whole frame or inside a finder rect.
package io.gallero.barcodescanner;

import android.graphics.PointF;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import io.gallero.barcodescanner.model.BarcodeItem;
import io.gallero.barcodescanner.model.BarcodeMetadataKey;
import io.gallero.barcodescanner.model.BarcodeScannerConfiguration;
import io.gallero.barcodescanner.model.BarcodeScannerResult;
import io.gallero.barcodescanner.model.BarcodeType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {

    /** The decoding engine; this stand-in decodes the same way in both. */
    public enum CoreEngineMode {
        LEGACY_FAST,
        NEXT_GEN
    }

    private BarcodeScannerConfiguration configuration;

    public BarcodeScanner(BarcodeScannerConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized void setConfiguration(BarcodeScannerConfiguration configuration) {
        this.configuration = configuration;
    }

    public BarcodeScannerResult detectBarcodes(byte[] nv21, int width, int height, int frameOrientation, boolean isLive) {
        return detect(nv21, width, height, new Rect(0, 0, width, height));
    }

    public BarcodeScannerResult detectBarcodesInRect(byte[] nv21, Rect finderRect, int width, int height, int frameOrientation, boolean isLive) {
        Rect rect = new Rect(finderRect);
        if (!rect.intersect(0, 0, width, height)) {
            return new BarcodeScannerResult(true, new ArrayList<>());
        }
        return detect(nv21, width, height, rect);
    }

    private synchronized BarcodeScannerResult detect(byte[] nv21, int width, int height, Rect rect) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints());
        List<BarcodeItem> items = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(reader).decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                BarcodeType type = BarcodeType.valueOf(result.getBarcodeFormat().name());
                List<PointF> points = new ArrayList<>();
                if (result.getResultPoints() != null) {
                    for (com.google.zxing.ResultPoint point : result.getResultPoints()) {
                        if (point != null) points.add(new PointF(point.getX() + rect.left, point.getY() + rect.top));
                    }
                }
                Map<BarcodeMetadataKey, String> metadata = new LinkedHashMap<>();
                Map<ResultMetadataType, Object> resultMetadata = result.getResultMetadata();
                if (resultMetadata != null && resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                    metadata.put(BarcodeMetadataKey.UpcEanExtension, String.valueOf(resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION)));
                }
                byte[] rawBytes = result.getRawBytes() != null ? result.getRawBytes() : result.getText().getBytes();
                items.add(new BarcodeItem(result.getText(), rawBytes, type, points, null, null, metadata));
            }
        } catch (NotFoundException ignored) {
            // No barcode in the frame: a successful scan with nothing found.
        }
        return new BarcodeScannerResult(true, items);
    }

    /** The configured types that ZXing reads (it names them as BarcodeType does). */
    private Map<DecodeHintType, Object> hints() {
        List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
        for (BarcodeType type : configuration.getBarcodeTypes()) {
            for (com.google.zxing.BarcodeFormat format : com.google.zxing.BarcodeFormat.values()) {
                if (format.name().equals(type.name())) formats.add(format);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        return hints;
    }
}
