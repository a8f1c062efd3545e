/*
 * Hosts a single camera view and swaps between two implementations whenever cameraType changes.
 * The setter unregisters the previous legacy lifecycle observer, removes existing camera children,
 * then creates the new view, stores it in galleroCameraView and adds it full-size at index 0.
 * Scanner lookup, focus delay and zoom calls are forwarded to that stored view. Lifecycle owners
 * are read only during a switch, so they must be set before cameraType is assigned.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.gallero.sdk.camera.GalleroCameraView
import unnamed.CameraContainerBase
import unnamed.FrameScanner
import androidx.lifecycle.LifecycleOwner
import unnamed.VoidAction
import unnamed.ViewGroupChildren

open class GalleroCameraContainerView : CameraContainerBase {

    companion object {}

    enum class CameraType {
        CWAC_CAMERA,
        CAMERA_X
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Kept together with its owner so the next switch can remove it from the same lifecycle it was
     * added to.
     */
    private var legacyCameraObserver: LegacyCameraLifecycleWrapper? = null
    private var legacyCameraObserverOwner: LifecycleOwner? = null

    var cameraType: CameraType? = null
        set(value) {
            // Assigning the same type again keeps the current view; only a real change rebuilds
            // it.
            if (field != value) {
                field = value

                legacyCameraObserver?.let { legacyCameraObserverOwner?.lifecycle?.removeObserver(it) }
                legacyCameraObserver = null
                legacyCameraObserverOwner = null

                // Removing all existing camera views before adding the new one
                for (view in ViewGroupChildren.of(this)) {
                    // Only the two camera view types are removed, so other children of the
                    // container stay.
                    if (view is GalleroCameraXView || view is GalleroCameraView) {
                        removeView(view)
                    }
                }

                // Adding the new camera view
                when (value) {
                    null -> return
                    CameraType.CWAC_CAMERA ->
                        GalleroCameraView(context)
                            .apply {
                                // The legacy view is started and stopped automatically only if
                                // customCameraLifecycleOwner is set when the switch happens;
                                // otherwise no observer is registered.
                                this@GalleroCameraContainerView.customCameraLifecycleOwner?.let {
                                    val observer = LegacyCameraLifecycleWrapper(this)
                                    it.lifecycle.addObserver(observer)
                                    this@GalleroCameraContainerView.legacyCameraObserver = observer
                                    this@GalleroCameraContainerView.legacyCameraObserverOwner = it
                                }
                                this@GalleroCameraContainerView.galleroCameraView = this
                                // Index 0 places the camera first in drawing order, beneath the
                                // container's other children.
                                this@GalleroCameraContainerView.addView(
                                    this, 0,
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                )
                            }
                    CameraType.CAMERA_X ->
                        GalleroCameraXView(context)
                            .apply {
                                // externalLifecycleOwner takes precedence when both are set, and
                                // CameraX receives null if neither is.
                                lifecycleOwner = (this@GalleroCameraContainerView.externalLifecycleOwner
                                    ?: this@GalleroCameraContainerView.customCameraLifecycleOwner)
                                this@GalleroCameraContainerView.galleroCameraView = this
                                this@GalleroCameraContainerView.addView(
                                    this, 0,
                                    FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                )
                            }
                }
            } else {
                field = value
            }
        }

    override fun <T : FrameScanner?> findFrameScanner(clazz: Class<T>): T? {
        return galleroCameraView?.findFrameScanner(clazz)
    }

    override fun getDelayAfterFocusCompleteMs(): Long {
        // Without a camera view the delay reads as 0 and a new value is dropped.
        return galleroCameraView?.delayAfterFocusCompleteMs ?: 0L
    }

    override fun setDelayAfterFocusCompleteMs(delay: Long) {
        galleroCameraView?.delayAfterFocusCompleteMs = delay
    }

    override fun setCameraOpenCallback(cameraOpenCallback: VoidAction) {
        // The wrapper checks cameraType when the base class invokes it, not when it is registered,
        // so a null type throws at that later point.
        val scbCameraOpenCallback = VoidAction {
            when (cameraType) {
                // The legacy camera waits 300 ms before reporting open, while CameraX only defers
                // to a later pass of the message queue.
                CameraType.CWAC_CAMERA -> postDelayed({ cameraOpenCallback.run() }, 300L)
                CameraType.CAMERA_X -> post(cameraOpenCallback::run)
                else -> throw IllegalStateException("Unknown camera type: $cameraType")
            }
        }
        super.setCameraOpenCallback(scbCameraOpenCallback)
    }

    override fun setPhysicalZoom(zoomFactor: Float) {
        galleroCameraView?.setPhysicalZoom(zoomFactor)
    }


    /**
     * Lifecycle wrapper for the legacy camera implementation GalleroCameraView
     */
    class LegacyCameraLifecycleWrapper(private val cameraView: GalleroCameraView) :
        LifecycleObserver {

        /**
         * Bound to the owner's ON_START and ON_STOP, so the legacy camera runs only while that
         * owner is started.
         */
        @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
        fun onStart(lifecycleOwner: LifecycleOwner) {
            cameraView.startCamera()
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun onStop(lifecycleOwner: LifecycleOwner) {
            cameraView.stopCamera()
        }

    }


}
