// Stand-in for the result class of the com.quasavex barcode decoder SDK (on no registry): CDResult.
// One decoded barcode as the decoder fills it in: status, data, symbology, corners, verification grades.
package com.quasavex;

import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.util.List;

public class CDResult {
    public CDDecodeStatus status;
    public String barcodeData;
    public byte[] rawData;
    public String symbologyName;
    public CDSymbology.CDSymbologyType symbology;
    public CDCodewords codewords;
    public List<PointF> corners;
    public List<PointF> previewCorners;
    public CDVerification verification;
    public CDLicenseResult licenseInfo;
    public int decodeTime;
    public int totalDecodeTime;
    public ByteBuffer imageBuffer;
    public int imageWidth;
    public int imageHeight;

    /** The outcome of one decode. */
    public enum CDDecodeStatus {
        success, noDecode, internal, noSymbologyEnabled, multiCodeNotSupported, licenseExpired,
        unLicensedProperty, usbKeyNotFound, verifierNotSupported, licenseCountExceeded,
        roiTooBigForPreProcZoomROI, decodedQRConfigCode, failedQRConfigCode
    }

    /** The codewords of a barcode with its error-correction blocks, before and after correction. */
    public static class CDCodewords {
        public final int numCodewords;
        public final int shortEcBlocks;
        public final int longEcBlocks;
        public final int mr;
        public final int ec;
        public final byte[] eccBefore;
        public final byte[] eccAfter;

        public CDCodewords(int numCodewords, int shortEcBlocks, int longEcBlocks, int mr, int ec, byte[] eccBefore, byte[] eccAfter) {
            this.numCodewords = numCodewords;
            this.shortEcBlocks = shortEcBlocks;
            this.longEcBlocks = longEcBlocks;
            this.mr = mr;
            this.ec = ec;
            this.eccBefore = eccBefore;
            this.eccAfter = eccAfter;
        }
    }

    /** Print-quality grades (0 to 4) and scores of a verified barcode. */
    public static class CDVerification {
        public int gradeFinal;
        public int gradeReferenceDecode;
        public int gradeContrast;
        public int scoreContrast;
        public int gradeModulation;
        public int gradeReflectanceMargin;
        public int gradeFixedPatternDamage;
        public int gradeAxialNonuniformity;
        public int scoreAxialNonuniformity;
        public int gradeGridNonuniformity;
        public int scoreGridNonuniformity;
        public int gradeUnusedErrorCorrect;
        public int scoreUnusedErrorCorrect;
        public int apertureSizeUsed;
    }
}
