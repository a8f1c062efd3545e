/*
 * Saves captured JPEG bytes to a timestamp-named file in a folder, turning the image upright
 * first. saveImageTo runs on the IO dispatcher and ensures the folder and file exist.
 * writeOrientedJpeg then decodes the bytes and rotates them by the camera orientation and then by
 * the EXIF orientation tag. It re-encodes the result as JPEG at quality 100. If decoding fails,
 * the raw bytes are written unchanged, and any failure is rethrown as TakePictureValvavanException
 * naming the target path.
 */
package com.valvavan.camera.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.valvavan.camera.listeners.OnPictureTaken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
private fun saveJpeg(file: File, bytes: ByteArray, cameraOrientation: Int): File {
    return writeOrientedJpeg(file = file, bytes = bytes, cameraOrientation = cameraOrientation)
}

private fun rotateBitmap(source: Bitmap, degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.setRotate(degree)
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

private fun applyExifOrientation(bitmap: Bitmap, exif: ExifInterface, cameraOrientation: Int): Bitmap {
    var rotatedBitmap: Bitmap = bitmap
    // Example: cameraOrientation 90 turns a 640x480 bitmap into 480x640; values other than 90, 180
    // and 270 leave it as is.
    rotatedBitmap = when (cameraOrientation) {
        90 -> rotateBitmap(bitmap, 90f)
        180 -> rotateBitmap(bitmap, 180f)
        270 -> rotateBitmap(bitmap, 270f)
        else -> bitmap
    }
    // A missing tag defaults to 1, the normal orientation, which adds no rotation.
    val orientation: Int = exif.getAttribute("Orientation")?.toInt()
        ?: 1

    // EXIF orientation values: 3 = 180°, 6 = 90°, 8 = 270°
    rotatedBitmap = when (orientation) {
        6 -> rotateBitmap(rotatedBitmap, 90f)
        3 -> rotateBitmap(rotatedBitmap, 180f)
        8 -> rotateBitmap(rotatedBitmap, 270f)
        else -> rotatedBitmap
    }

    return rotatedBitmap
}

@Throws(OnPictureTaken.TakePictureValvavanException::class)
suspend fun saveImageTo(bytes: ByteArray, folderPath: String, cameraOrientation: Int): File =
    withContext(Dispatchers.IO) {
        val fileName = "${System.currentTimeMillis()}.jpg"
        return@withContext try {
            val file = File(folderPath, fileName)
            val parent = file.parentFile
            // The mkdirs result is not checked; a failure shows up when the file is created or
            // written and ends in the catch below.
            if (!parent.exists()) {
                parent.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            saveJpeg(file = file, bytes = bytes, cameraOrientation = cameraOrientation)
        } catch (exc: Throwable) {
            throw OnPictureTaken.TakePictureValvavanException(
                "There was an error while saving the picture: $folderPath${File.separator}$fileName",
                exc
            )
        }
    }

@Throws(IOException::class)
private fun writeOrientedJpeg(
    file: File,
    bytes: ByteArray,
    cameraOrientation: Int
): File {
    // use closes the stream even when decoding or compression throws.
    FileOutputStream(
        file
    ).use { output ->
        BitmapFactory
            .decodeByteArray(bytes, 0, bytes.size)
            ?.let { bitmapImage ->
                applyExifOrientation(
                    bitmap = bitmapImage,
                    exif = ExifInterface(file.absolutePath),
                    cameraOrientation = cameraOrientation
                )
            }?.compress(Bitmap.CompressFormat.JPEG, 100, output)
            ?: output.write(bytes)
    }
    return file
}
