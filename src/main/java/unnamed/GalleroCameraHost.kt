package unnamed

import android.content.Context
import android.graphics.PointF
import android.hardware.Camera
import com.commonsware.cwac.camera.CameraHost
import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.camera.CameraPreviewMode

/**
 * The scanner's camera host: which camera opens, the picture and preview sizes, flash and shutter sound
 * for shots, and where taken pictures go (with the finder corners of the latest frame).
 */
class GalleroCameraHost(private val context: Context) : CameraHost {

    private var previewMode: CameraPreviewMode = CameraPreviewMode.FILL_IN

    private var cameraModule: CameraModule = CameraModule.BACK

    private var shutterSound: Boolean = true

    private var flashEnabled: Boolean = false

    private var pictureSize: Camera.Size? = null

    private var previewSize: Camera.Size? = null

    private var onCaptureCallback: (() -> Unit)? = null

    private val pictureConsumers: MutableList<PathDataConsumer> = ArrayList()

    @Volatile
    private var finderPoints: List<PointF> = emptyList()

    fun setPreviewMode(mode: CameraPreviewMode) {
        previewMode = mode
    }

    fun getPreviewMode(): CameraPreviewMode = previewMode

    fun setCameraModule(cameraModule: CameraModule) {
        this.cameraModule = cameraModule
    }

    fun getCameraModule(): CameraModule = cameraModule

    fun setShutterSound(enabled: Boolean) {
        shutterSound = enabled
    }

    fun setFlashEnabled(enabled: Boolean) {
        flashEnabled = enabled
    }

    fun setPictureSize(size: Camera.Size) {
        pictureSize = size
    }

    fun setPreviewSize(size: Camera.Size) {
        previewSize = size
    }

    fun setOnCaptureCallback(callback: () -> Unit) {
        onCaptureCallback = callback
    }

    /**
     * Registers a consumer for every picture taken from now on.
     */
    fun takePicture(pictureCallback: PathDataConsumer) {
        synchronized(pictureConsumers) { pictureConsumers += pictureCallback }
    }

    fun setFinderPoints(points: List<PointF>) {
        finderPoints = points
    }

    /**
     * The first camera facing the way the camera module asks; camera 0 if there is none.
     */
    override fun a(): Int {
        val facing = if (cameraModule == CameraModule.FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) return id
        }
        return 0
    }

    /**
     * The chosen picture size, else the largest one the camera supports.
     */
    override fun b(xact: CameraTransaction?, parameters: Camera.Parameters): Camera.Size =
        pictureSize ?: parameters.supportedPictureSizes.maxByOrNull { it.width * it.height } ?: parameters.pictureSize

    override fun getPreviewSize(parameters: Camera.Parameters): Camera.Size? = previewSize

    override fun getFlashMode(xact: CameraTransaction): String? =
        if (flashEnabled) Camera.Parameters.FLASH_MODE_ON else xact.flashMode

    override fun useShutterSound(): Boolean = shutterSound

    override fun saveImage(xact: CameraTransaction, image: ByteArray) {
        onCaptureCallback?.invoke()
        // The JPEG comes in the sensor's orientation.
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(a(), info)
        val orientation = info.orientation
        val consumers = synchronized(pictureConsumers) { pictureConsumers.toList() }
        consumers.forEach { it.receivePath(image, orientation, finderPoints, false) }
    }
}
