package unnamed

import io.gallero.sdk.camera.CameraPreviewMode

/**
 * A finder drawn over the camera preview; told the preview's size (already turned to the display) and
 * how the preview is scaled, so it can lay itself out on the visible frame.
 */
interface FinderOverlay {
    fun onPreviewSizeChanged(previewWidth: Int, previewHeight: Int, previewMode: CameraPreviewMode)
}
