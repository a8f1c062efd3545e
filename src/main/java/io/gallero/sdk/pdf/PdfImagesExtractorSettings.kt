/*
 * Holds which PdfImagesExtractor.Type a PDF image extractor should use.
 */
package io.gallero.sdk.pdf

data class PdfImagesExtractorSettings(val extractorType: PdfImagesExtractor.Type)
