/*
 * Enumerates the barcode symbologies and offers two fixed preset lists of them. The presets are
 * written out by hand rather than built from entries, so a new constant appears in neither list
 * until it is added there.
 */
package io.gallero.sdk.barcode.entity

enum class BarcodeFormat {

    AZTEC,
    CODABAR,
    CODE_25,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    PDF_417,
    QR_CODE,
    MICRO_QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    MSI_PLESSEY,
    IATA_2_OF_5,
    INDUSTRIAL_2_OF_5,
    USPS_INTELLIGENT_MAIL,
    ROYAL_MAIL,
    JAPAN_POST,
    ROYAL_TNT_POST,
    AUSTRALIA_POST,
    DATABAR_LIMITED,
    GS1_COMPOSITE;

    companion object {
        /**
         * List of formats that are widely used.
         */
        @JvmField
        val basicFormats: List<BarcodeFormat> = listOf(AZTEC, CODABAR, CODE_25, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, PDF_417, QR_CODE, MICRO_QR_CODE, RSS_14, RSS_EXPANDED, UPC_A, UPC_E)

        /**
         * List of all barcode formats.
         */
        @JvmField
        val extendedFormats: List<BarcodeFormat> = listOf(AZTEC, CODABAR, CODE_25, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, PDF_417, QR_CODE, MICRO_QR_CODE, RSS_14, RSS_EXPANDED, UPC_A, UPC_E, MSI_PLESSEY, IATA_2_OF_5, INDUSTRIAL_2_OF_5, USPS_INTELLIGENT_MAIL, ROYAL_MAIL, JAPAN_POST, ROYAL_TNT_POST, AUSTRALIA_POST, DATABAR_LIMITED, GS1_COMPOSITE)
    }
}
