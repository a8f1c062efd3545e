/*
 * A RelativeLayout that fills its parent with a camera surface and can lay a centred shape image
 * over it. Each constructor adds the surface first, so any shape overlay added later is stacked
 * above it. Only the two constructors that take attributes read XML settings for the shape, camera
 * type and touch focus. The public methods mostly forward camera type, flash, focus, lifecycle,
 * preview, switching and picture calls to the same surface instance.
 */
package com.valvavan.camera.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.valvavan.camera.R
import com.valvavan.camera.listeners.OnPictureTaken

class ValvavanCameraView : RelativeLayout {

    /**
     * Created once per view and shared by every forwarding method, so all calls act on one camera
     * surface.
     */
    private val surface = SurfaceCamera(context)

    private lateinit var imageViewShape: ImageView

    constructor(context: Context): super(context) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // The single-argument constructor skips initAttrs, so no shape is shown and the surface
        // keeps its own camera settings.
        addCamera()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        addCamera()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        addCamera()
        initAttrs(attrs)
    }

    private fun addCamera() {
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        addView(surface, params)
    }

    /**
     * An unset shape attribute yields null, and setShape(null) adds nothing because the overlay is
     * not yet initialized.
     */
    private fun drawShape(array: TypedArray) {
        val drawableShape = array.getDrawable(R.styleable.ValvavanCameraView_shape)
        this.setShape(drawableShape)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.also {
            val array = context.obtainStyledAttributes(it, R.styleable.ValvavanCameraView)
            drawShape(array)
            // Both reads must finish before recycle on the next line, because the TypedArray
            // cannot be used once it is recycled.
            setUpCamera(array)
            array.recycle()
        }
    }

    private fun initImageViewShape() {
        imageViewShape = ImageView(context)
        imageViewShape.maxHeight = context.resources.getDimensionPixelSize(R.dimen.camera_shape_max_height)
        val margin = context.resources.getDimensionPixelSize(R.dimen.camera_shape_margin)
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The overlay also matches the parent, and the same margin on all four sides insets it
        // evenly from the edges.
        params.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
        params.setMargins(margin, margin, margin, margin)

        // This view is added after the surface, so it is drawn on top of it.
        addView(imageViewShape, params)
    }

    private fun setUpCamera(array: TypedArray) {
        // Falls back to type 0 and touch focus off when the XML leaves these attributes out.
        surface.typeCamera = array.getInteger(R.styleable.ValvavanCameraView_cameraType, 0)
        surface.enabledTouchFocus = array.getBoolean(R.styleable.ValvavanCameraView_enabledTouchFocus, false)
    }

    fun enabledTouchFocus(enabled: Boolean) {
        surface.enabledTouchFocus = enabled
    }

    fun getCameraType(): Int  = surface.typeCamera

    /**
     * orEmpty turns a null flash mode from the surface into "", so callers always get a non-null
     * String.
     */
    fun getFlashMode(): String = surface.getFlashMode().orEmpty()

    fun hasFlash(): Boolean = surface.hasFlash()

    fun setCameraType(value: Int) {
        surface.typeCamera = value
    }

    fun setFlashMode(flashMode: String) {
        surface.setFlashMode(flashMode)
    }

    fun setLifeCycleOwner(owner: LifecycleOwner) {
        surface.setLifeCycleOwner(owner)
    }

    fun setShape(drawable: Drawable?) {
        drawable?.also {
            // The overlay is created on first use or after it was dropped, so a view without a shape never adds one.
            if (!::imageViewShape.isInitialized || imageViewShape.parent == null) {
                initImageViewShape()
            }
            imageViewShape.setImageDrawable(it)
        } ?: run {
            // No drawable: drop the shape overlay if one was added
            if (::imageViewShape.isInitialized)
                removeView(imageViewShape)
        }
    }

    /**
     * A removed overlay has no parent, so a fresh ImageView is created and added again rather than
     * reusing the detached one.
     */
    fun setShape(drawable: Int) {
        if (!::imageViewShape.isInitialized || imageViewShape.parent == null) {
            initImageViewShape()
        }
        imageViewShape.setImageResource(drawable)
    }

    fun startCamera() {
        surface.onResumeCamera()
    }

    fun startPreview() {
        surface.startPreview()
    }

    fun switchCamera() {
        surface.switchCamera()
    }

    /**
     * By default the flash animation is off; the listener's callbacks report the saved file or the
     * error.
     */
    fun takePicture(listener: OnPictureTaken, flashAnimation: Boolean = false) {
        surface.takePicture(listener, flashAnimation)
    }
}
