/*
 * Encodes text into a barcode with ZXing and renders the resulting bit matrix as an ARGB bitmap.
 * getBarCodeBitmap runs the encoding on the Default dispatcher, then hands the matrix to the
 * toBitmap extension, which fills one int array and writes it with a single setPixels call.
 */
package com.valvavan.base.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun BitMatrix.toBitmap(colorBg: Int, colorBitmap: Int): Bitmap {
    return matrixToBitmap(this, colorBg, colorBitmap)
}

private fun matrixToBitmap(
    matrix: BitMatrix,
    colorBg: Int,
    colorBitmap: Int,
): Bitmap {
    val width = matrix.width
    val height = matrix.height
    // Pixels are stored row by row at index y * width + x, so with width 4 the cell (1, 2) lands
    // at index 9.
    val rawData = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Set bits take the foreground colour and clear bits the background colour.
            val color = if (matrix[x, y]) colorBitmap else colorBg
            rawData[offset + x] = color
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(rawData, 0, width, 0, 0, width, height)
    return bitmap
}

suspend fun getBarCodeBitmap(
    body: String,
    format: BarcodeFormat,
    barWidth: Int,
    barHeight: Int,
    backgroundColor: Int = 0xFFFFFFFF.toInt(),
    foregroundColor: Int = 0xFF000000.toInt(),
    includeMargin: Boolean = true,
) = withContext(Dispatchers.Default) {
    // When not set, the encoder is told to use a margin of 0
    val hints =
        if (!includeMargin) {
            EnumMap<EncodeHintType, Any>(
                EncodeHintType::class.java
            ).also {
                it[EncodeHintType.MARGIN] = 0
            }
        } else {
            // Null hints leave the margin to the encoder's own default.
            null
        }

    // Any encoding exception from ZXing propagates out of this suspend call.
    val bitMatrix = MultiFormatWriter().encode(body, format, barWidth, barHeight, hints)
    bitMatrix.toBitmap(backgroundColor, foregroundColor)
}
