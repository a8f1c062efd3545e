/*
 * Lists the document formats a barcode can carry, and getLabel maps each one to a fixed display
 * string.
 */
package io.gallero.sdk.barcode.entity

enum class BarcodeDocumentFormat {

    AAMVA,
    BOARDING_PASS,
    DE_MEDICAL_PLAN,
    MEDICAL_CERTIFICATE,
    ID_CARD_PDF_417,
    SEPA,
    SWISS_QR,
    GS1,
    VCARD;

    fun getLabel() = when(this) {
       AAMVA -> "AAMVA"
       BOARDING_PASS -> "BoardingPass"
       DE_MEDICAL_PLAN -> "DEMedicalPlan"
       // This label does not follow the constant name: MEDICAL_CERTIFICATE is shown as
       // DisabilityCertificate.
       MEDICAL_CERTIFICATE -> "DisabilityCertificate"
       ID_CARD_PDF_417 -> "IDCardPDF417"
       SEPA -> "SEPA"
       SWISS_QR -> "SwissQR"
       GS1 -> "GS1"
       VCARD -> "VCard"
    }
}
