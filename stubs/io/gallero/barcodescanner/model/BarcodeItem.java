// Stand-in for the native barcode item of the io.gallero barcode scanner SDK (on no registry): one barcode found
// in a frame, with its text, bytes, type, corner points, parsed document (if any), image (if any) and metadata.
package io.gallero.barcodescanner.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.List;
import java.util.Map;

public class BarcodeItem {
    private final String rawString;
    private final byte[] rawBytes;
    private final BarcodeType type;
    private final List<PointF> pointsList;
    private final BarCodeFormattedResult formattedResult;
    private final Bitmap image;
    private final Map<BarcodeMetadataKey, String> metadata;

    public BarcodeItem(String rawString, byte[] rawBytes, BarcodeType type, List<PointF> pointsList,
                       BarCodeFormattedResult formattedResult, Bitmap image, Map<BarcodeMetadataKey, String> metadata) {
        this.rawString = rawString;
        this.rawBytes = rawBytes;
        this.type = type;
        this.pointsList = pointsList;
        this.formattedResult = formattedResult;
        this.image = image;
        this.metadata = metadata;
    }

    public String getRawString() {
        return rawString;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public BarcodeType getType() {
        return type;
    }

    public List<PointF> getPointsList() {
        return pointsList;
    }

    public BarCodeFormattedResult getFormattedResult() {
        return formattedResult;
    }

    public Bitmap getImage() {
        return image;
    }

    public Map<BarcodeMetadataKey, String> getMetadata() {
        return metadata;
    }
}
