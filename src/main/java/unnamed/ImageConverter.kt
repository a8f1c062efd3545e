/*
 * Turns CameraX YUV frames into NV21 bytes and turns NV21 bytes into Bitmaps. toNv21Bytes walks
 * the Y, U and V planes in turn and copies only the crop rectangle. It writes Y first, then V and
 * U interleaved, while honouring each plane's row and pixel strides. nv21ToBitmap compresses the
 * bytes to JPEG, decodes them and rotates the result when an orientation is given.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.jvm.JvmStatic

object ImageConverter {

    @JvmStatic
    fun toNv21Bytes(image: ImageProxy): ByteArray {
        val cropRect: Rect = image.cropRect
        val format: Int = image.format

        val width: Int = cropRect.width()
        val height: Int = cropRect.height()

        val planes: Array<ImageProxy.PlaneProxy> = image.planes

        val i = width * height
        val bitsPerPixel: Int = ImageFormat.getBitsPerPixel(format)
        // For a 12-bit format such as YUV_420_888, a 640x480 crop gives 12 × 307200 / 8 = 460800
        // bytes.
        val outData = ByteArray(bitsPerPixel * i / 8)
        // This scratch row is sized from the luma plane's stride and reused for the chroma planes.
        var rowData = ByteArray(planes[0].rowStride)


        var channelOffset = 0
        var outputStride = 1
        for (planeIndex in planes.indices) {
            when (planeIndex) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }

                // NV21 puts V before U, so U bytes go to the odd positions after the luma block,
                // starting at i + 1.
                1 -> {
                    channelOffset = i + 1
                    outputStride = 2
                }

                // V bytes go to the even positions, starting at i, so that they interleave with U.
                2 -> {
                    channelOffset = i
                    outputStride = 2
                }
            }

            val plane: ImageProxy.PlaneProxy = planes[planeIndex]
            val buffer: ByteBuffer = plane.buffer
            val rowStride: Int = plane.rowStride
            val pixelStride: Int = plane.pixelStride


            // The chroma planes are subsampled by two in both directions, so a 640-wide crop reads
            // 320 chroma samples per row.
            val shift = if (planeIndex == 0) 0 else 1
            val widthShifted = width shr shift
            val heightShifted = height shr shift
            // Moves the buffer to the crop's top-left corner, scaled down for the chroma planes.
            buffer.position(
                rowStride * (cropRect.top shr shift) +
                        pixelStride * (cropRect.left shr shift)
            )
            for (row in 0 until heightShifted) {
                // Contiguous source and destination allow one bulk copy per row.
                val length: Int = if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(outData, channelOffset, widthShifted)
                    channelOffset += widthShifted
                    widthShifted
                } else {
                    // Take into account that the stride may include data from pixels other than this
                    // particular plane and row, and that could be between pixels and not after every
                    // pixel:
                    //
                    //   |---- Pixel stride ----|                    Row ends here --> |
                    // | Pixel 1 | Other Data | Pixel 2 | Other Data | ... | Pixel N |
                    //
                    // We need to get (N-1) * (pixel stride bytes) per row + 1 byte for the last pixel
                    val rowLength = (widthShifted - 1) * pixelStride + 1
                    buffer.get(rowData, 0, rowLength)
                    for (col in 0 until widthShifted) {
                        outData[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                    rowLength
                }


                // The padding is skipped only between rows, since the buffer may end right after
                // the last pixel. For example, rowStride 704 and length 640 skip 64 bytes.
                if (row < heightShifted - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return outData
    }


    @JvmStatic
    fun nv21ToBitmap(nv21Image: ByteArray, imageWidth: Int, imageHeight: Int, imageOrientation: Int): Bitmap {
        // JPEG quality 100 keeps the intermediate step as close to lossless as JPEG allows.
        ByteArrayOutputStream().use { outputStream ->
            YuvImage(nv21Image, ImageFormat.NV21, imageWidth, imageHeight, null)
                    .compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 100, outputStream)

            val imageBytes: ByteArray = outputStream.toByteArray()
            val decodedImage: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            return if (imageOrientation != 0) {
                val rotationMatrix: Matrix = Matrix().apply { postRotate(imageOrientation.toFloat()) }
                // The width and height passed here are the unrotated ones, so a 90-degree turn
                // swaps the output's dimensions.
                Bitmap.createBitmap(decodedImage, 0, 0, imageWidth, imageHeight, rotationMatrix, false)
            } else {
                decodedImage
            }
        }
    }
}
