package io.gallero.sdk.barcode.ui

/**
 * What the text label of a barcode polygon shows.
 */
enum class BarcodeOverlayTextFormat {
    CODE_AND_TYPE
}
