/*
 * Turns a string into a barcode bitmap in one colour with a margin, via getBarCodeBitmap. Code 128
 * passes sizes 1024 and 512, and QR passes 512 and 512. Both functions suspend, so they must run
 * in a coroutine.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.valvavan.base.utils.getBarCodeBitmap

object BarcodeGenerator {
    suspend fun generateCode128(
        code: String,
        color: Int,
    ): Bitmap {
        return getBarCodeBitmap(
            code,
            BarcodeFormat.CODE_128,
            1024,
            512,
            foregroundColor = color,
            includeMargin = true,
        )
    }

    suspend fun generateQrCode(
        code: String,
        color: Int,
    ): Bitmap {
        return getBarCodeBitmap(
            code,
            BarcodeFormat.QR_CODE,
            512,
            512,
            foregroundColor = color,
            includeMargin = true,
        )
    }
}
