package io.gallero.sdk.pdf

/**
 * Extracts the images of a PDF; Type picks the implementation.
 */
interface PdfImagesExtractor {
    enum class Type {
        ANDROID_PDF_WRITER
    }
}
