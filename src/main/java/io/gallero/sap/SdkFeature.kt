/*
 * Maps each licensable SDK feature to an integer code and resolves a code back to its feature.
 * Every listed code has exactly one bit set. NoSdkFeature fits this too, since Integer.MIN_VALUE
 * is the sign bit, so no two entries share a code.
 */
package io.gallero.sap

import android.util.SparseArray

enum class SdkFeature(val code: Int) {
    NoSdkFeature(Integer.MIN_VALUE), // same as Integer.MIN_VALUE

    PayformDetection(0x00000001),

    EdgeDetection(0x00000002),

    EdgeDetectionUI(0x00000004),

    ImageProcessing(0x00000008),

    OCR(0x00000010),

    DataIntelligence(0x00000020),

    PDFCreation(0x00000040),

    CloudUpload(0x00000080),

    CreditCardRecognition(0x00000100),

    Barcode(0x00000200),

    W2Detection(0x00000400),

    Check(0x00000800),

    InvoiceDetection(0x00001000),

    MRZRecognition(0x00002000),

    MedicalCertRecognition(0x00004000),

    MultipleObjectsDetection(0x00008000),

    TextOrientationDetection(0x00010000),

    EHICRecognition(0x00020000),

    IdCardScanning(0x00040000),

    TextLineRecognition(0x00100000),

    FeatureLicensePlateScanning(0x00200000),

    FeatureDriverLicenseRecognition(0x00400000);

    companion object SdkFeatureCodeLookup {
        /**
         * Filled once from values() when the companion initialises; if two entries had the same
         * code, the later one would replace the earlier.
         */
        private val featuresByCode = SparseArray<SdkFeature>()

        init {
            SdkFeature.values().forEach {
                featuresByCode.put(it.code, it)
            }
        }

        @JvmStatic
        infix fun from(code: Int): SdkFeature {
            // SparseArray returns null for an absent key, so an unlisted bit such as 0x00080000,
            // or a combination such as 0x3, ends in the exception.
            val feature = featuresByCode[code]
            if (feature != null) {
                return feature
            } else {
                throw IllegalStateException("No SdkFeature for code: $code")
            }
        }
    }
}
