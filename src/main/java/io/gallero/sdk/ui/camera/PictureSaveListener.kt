/*
 * Relays the outcome of JPEGImageSaver to GalleroCameraXView: a saved image goes to each picture
 * callback together with the view's current finder points and flash flag, and a failure is logged
 * and reported as a failed capture.
 */
package io.gallero.sdk.ui.camera

class PictureSaveListener(private val view: GalleroCameraXView) : JPEGImageSaver.Callback {
    override fun onImageSaved(outputImage: ByteArray, longSide: Int) {
        view.pictureCallbacks.forEach { callback ->
            callback.onPictureTaken(
                outputImage,
                longSide,
                view.finderPoints,
                view.flashEnabled
            )
        }
    }

    override fun onImageSaveFailed(error: JPEGImageSaver.SaveError?, errorMessage: String?, exception: Throwable?) {
        view.logger.e("GalleroCameraXView", "Photo capture failed: $errorMessage")
        view.logger.logException(exception)
        view.notifyTakePictureCallbacks()
    }
}
