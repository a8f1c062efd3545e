/*
 * Callback contract for a picture capture: it supplies a target file path and receives either the
 * saved file or a wrapped error.
 */
package com.valvavan.camera.listeners

import java.io.File

interface OnPictureTaken {

    fun getFilePath(): String

    fun onPictureSaved(file: File)
    fun onPictureError(exception: TakePictureValvavanException)

    class TakePictureValvavanException(message: String, cause: Throwable): Exception(message, cause)
}
