/*
 * Holds one decoded barcode: its text, raw bytes and their bit count, the image points found, the
 * format and a timestamp. The three constructors chain downward, and each fills in one default:
 * first the current clock time, then eight bits per raw byte. Metadata and result points are the
 * only fields that change after construction. Metadata starts as null and its map is created on
 * the first put; points can be appended later.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {

    private final String text;
    private final byte[] rawBytes;
    /**
     * Number of meaningful bits in rawBytes. It can be passed directly, so it may be lower than
     * eight times the byte count; when it is derived, 3 bytes give 24 and null bytes give 0.
     */
    private final int numBits;
    private ResultPoint[] resultPoints;
    private final BarcodeFormat format;
    private Map<ResultMetadataType, Object> metadata;
    private final long timestamp;

    public BarcodeResult(String text,
                            byte[] rawBytes,
                            ResultPoint[] resultPoints,
                            BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public BarcodeResult(String text,
                            byte[] rawBytes,
                            ResultPoint[] resultPoints,
                            BarcodeFormat format,
                            long timestamp) {
        // Derives the bit count from whole bytes; for example, a 10-byte array gives 80 bits.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format,
                timestamp);
    }

    public BarcodeResult(String text,
                            byte[] rawBytes,
                            int numBits,
                            ResultPoint[] resultPoints,
                            BarcodeFormat format,
                            long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        // Stays null until metadata is first put, so getResultMetadata returns null for a result
        // that never had any.
        this.metadata = null;
        this.timestamp = timestamp;
    }

    /**
     * @return text encoded by the barcode
     */
    public String getText() {
        return text;
    }

    /**
     * @return raw bytes encoded by the barcode, may be {@code null}
     */
    public byte[] getRawBytes() {
        return rawBytes;
    }

    /**
     * @return points related to the barcode in the image
     */
    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    /**
     * @return {@link BarcodeFormat} of the barcode
     */
    public BarcodeFormat getBarcodeFormat() {
        return format;
    }

    /**
     * @return {@link Map} mapping {@link ResultMetadataType} keys to values. May be
     *   {@code null} if no metadata was set.
     */
    public Map<ResultMetadataType,Object> getResultMetadata() {
        return metadata;
    }

    /**
     * The EnumMap is created on the first call. Putting the same type a second time replaces its
     * earlier value.
     */
    public void putMetadata(ResultMetadataType type, Object value) {
        if (metadata == null) {
            metadata = new EnumMap<>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

    /**
     * A null map is ignored. When no map is held yet, the caller's map object itself becomes this
     * result's metadata, so later putMetadata calls write into that same map; otherwise its
     * entries are copied in, replacing values for keys already present.
     */
    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        if (metadata != null) {
            if (this.metadata == null) {
                this.metadata = metadata;
            } else {
                this.metadata.putAll(metadata);
            }
        }
    }

    /**
     * With no points held, newPoints is taken as given, even when it is null or empty. Otherwise
     * the new points are appended: 3 existing plus 2 new give a 5-element array with the new
     * points at indices 3 and 4. A null or empty newPoints leaves the existing array in place.
     */
    public void addResultPoints(ResultPoint[] newPoints) {
        if (this.resultPoints == null) {
            this.resultPoints = newPoints;
        } else if (newPoints != null && newPoints.length > 0) {
            final ResultPoint[] allPoints =
                new ResultPoint[this.resultPoints.length + newPoints.length];
            System.arraycopy(this.resultPoints, 0, allPoints, 0, this.resultPoints.length);
            System.arraycopy(newPoints, 0, allPoints, this.resultPoints.length, newPoints.length);
            this.resultPoints = allPoints;
        }
    }

    /**
     * Returns the decoded text alone, which is null if the result was built with null text.
     */
    @Override
    public String toString() {
        return text;
    }
}
