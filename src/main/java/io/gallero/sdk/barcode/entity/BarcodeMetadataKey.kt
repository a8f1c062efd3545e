package io.gallero.sdk.barcode.entity

/**
 * Keys of the extra values a barcode item may carry; UpcEanExtension holds the UPC/EAN add-on digits.
 */
enum class BarcodeMetadataKey {
    UpcEanExtension
}
