/*
 * Base for a camera screen built on the selfie layout. onCreate lets the subclass run setupLayout,
 * then initViews finds the views and sends every click through one debounced listener. onStart
 * asks for camera and storage permission, and the camera view is bound to this lifecycle only once
 * that is granted. Taking a photo sets the hardware flash mode when the camera has one. Camera
 * type 0 shoots at once; other types go through an optional emulated flash: full screen brightness
 * and a white overlay for 1500 ms. The saved file goes to the view model and is shown in a preview
 * layer; while that layer is visible, back closes it and restarts the camera preview.
 */
package com.valvavan.rennenia.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.system.ErrnoException
import android.system.OsConstants
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valvavan.camera.listeners.OnPictureTaken
import com.valvavan.camera.ui.ValvavanCameraView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.shopper.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.DebouncedClickListener
import unnamed.FileUtils
import unnamed.LifecycleProvider
import unnamed.ImageFileViewModel
import unnamed.setImageFile

abstract class BaseCameraActivity : BaseActivity(), OnPictureTaken, LifecycleProvider {

    protected lateinit var flashButton: ImageView
    private lateinit var switchCameraButton: ImageView
    private lateinit var flashEmulatorView: FrameLayout
    lateinit var surfaceView: ValvavanCameraView
    protected lateinit var layoutPreview: RelativeLayout
    protected lateinit var imageViewPreview: ImageView
    protected lateinit var buttonTakeSelfie: Button
    protected lateinit var viewModel: ImageFileViewModel
    /**
     * Window brightness from before the emulated flash, so hideFlashEmulator can put it back.
     */
    private var savedBrightness = 0f
    private var flashOn = false
    /**
     * Brightness is restored only after showFlashEmulator has saved it, so a hide without a show
     * leaves the window alone.
     */
    private var flashEmulatorActive = false

    /**
     * One debounced listener is shared by all buttons, and onViewClicked tells them apart by view
     * id.
     */
    private val clickListener = DebouncedClickListener { view -> onViewClicked(view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie_camera)
        setupLayout()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        requestCameraAndStoragePermission()
    }

    /**
     * Overrides that skip super leave the lateinit views unset and the clicks unwired.
     */
    open fun initViews() {
        flashButton = findViewById(R.id.button_flash)
        flashEmulatorView = findViewById(R.id.flashEmulator)
        surfaceView = findViewById(R.id.cameraPreview_selfie_camera)
        layoutPreview = findViewById(R.id.layout_container)
        imageViewPreview = findViewById(R.id.imageView_image_preview)
        switchCameraButton = findViewById(R.id.button_switch_camera)
        buttonTakeSelfie = findViewById(R.id.button_take_selfie)
        setupClickListeners()
    }

    abstract fun setupLayout()

    private fun setupClickListeners() {
        flashButton.setOnClickListener(clickListener)
        switchCameraButton.setOnClickListener(clickListener)
        findViewById<Button>(R.id.button_take_selfie).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.textView_cancel).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.textView_accept).setOnClickListener(clickListener)
        // Reads viewModel, so setupLayout, which runs just before initViews, must assign it.
        subscribeViewModel(viewModel, findViewById<View>(R.id.layout_main_container))
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            flashButton.id -> toggleFlash()
            switchCameraButton.id -> surfaceView.switchCamera()
            R.id.button_take_selfie -> takePhoto()
            R.id.textView_cancel -> onBackPressed()
            R.id.textView_accept -> {
                viewModel.resizedFile
                onBackPressed()
            }
        }
    }

    fun toggleFlash() {
        // Flash turns on only when it was off and the camera has a flash or is type 1. Any press
        // while it is on turns it off. Example: off, no flash, type 0 gives false.
        flashOn = !flashOn && (surfaceView.hasFlash() || surfaceView.getCameraType() == 1)
        animateFlashToggle()
    }

    private fun animateFlashToggle() {
        // Resetting rotation makes each tap spin a full 360 degrees from zero, even if the last
        // spin had not finished.
        flashButton.rotation = 0f
        flashButton.animate()
            .rotationBy(360f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator())
            .start()
        val icon = if (flashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        // The icon changes 120 ms into the 400 ms spin.
        flashButton.postDelayed({
            flashButton.setImageResource(icon)
        }, 120)
    }

    protected fun takePhotoWithCameraFront() {
        // Capture errors are recorded to Crashlytics instead of being shown to the user.
        subscriptions.add(getFlashAnimation().subscribe(
            { takePicture() },
            { FirebaseCrashlytics.getInstance().recordException(it) }
        ))
    }

    private fun getFlashAnimation(): Observable<*> {
        // With flash on, doOnSubscribe shows the overlay and disables the shutter at once. After
        // 1500 ms the timer's emission moves to the main thread to take the picture, and doFinally
        // restores both. With flash off, the value emits immediately.
        return if (flashOn) {
            Observable.timer(FLASH_ANIMATION_TIME, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    showFlashEmulator()
                    buttonTakeSelfie.isEnabled = false
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    hideFlashEmulator()
                    buttonTakeSelfie.isEnabled = true
                }
        } else Observable.just(true)
    }

    private fun applyFlashMode() {
        if (surfaceView.hasFlash()) {
            // Cameras without a flash keep their current mode.
            surfaceView.setFlashMode(if (flashOn) "on" else "off")
        }
    }

    // Emulates a flash by raising the screen brightness and showing a white overlay
    private fun showFlashEmulator() {
        val hsv = FloatArray(3)
        val layoutParams = window.attributes
        // Saved before being set to 1f, the maximum brightness.
        savedBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
        flashEmulatorView.visibility = View.VISIBLE
        Color.colorToHSV(Color.WHITE, hsv)
        hsv[2] *= 1f
        flashEmulatorView.setBackgroundColor(Color.HSVToColor(hsv))
        flashEmulatorActive = true
    }

    protected fun takePicture() {
        surfaceView.takePicture(this)
    }

    override fun getFilePath(): String {
        return FileUtils.getPicturesFolder(this)
    }

    protected open fun takePhoto() {
        applyFlashMode()
        // Type 0 shoots immediately; any other type waits for the emulated flash when it is on.
        if (surfaceView.getCameraType() == 0) {
            takePicture()
        } else {
            takePhotoWithCameraFront()
        }

    }

    override fun onPictureSaved(file: File) {
        viewModel.file = file
        showPreviewImage(file)
    }

    private fun showPreviewImage(file: File?) {
        // A null file while the preview is visible acts like back and returns to the camera.
        if (file != null) {
            layoutPreview.visibility = View.VISIBLE
            imageViewPreview.setImageFile(file)
        } else if (layoutPreview.visibility == View.VISIBLE) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // With the preview visible, back discards it instead of leaving the screen.
        if (layoutPreview.visibility == View.VISIBLE) {
            restorePreview()
        } else {
            super.onBackPressed()
        }
    }

    private fun restorePreview() {
        layoutPreview.visibility = View.GONE
        surfaceView.startPreview()
    }

    fun showSwitchCameraButton() {
        switchCameraButton.visibility = View.VISIBLE
    }

    private fun hideFlashEmulator() {
        if (flashEmulatorActive) {
            val attributes = window.attributes
            attributes.screenBrightness = savedBrightness
            window.attributes = attributes
            flashEmulatorView.visibility = View.GONE
            flashEmulatorActive = false
        }
    }

    override fun cameraAndStoragePermissionDenied() {
        showDialogDeniedPermissionCameraAndStorage(getString(R.string.permission_camera))
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // The camera is tied to this lifecycle only after permission is granted.
        surfaceView.setLifeCycleOwner(this)
    }

    override fun onPictureError(takePictureValvavanException: OnPictureTaken.TakePictureValvavanException) {
        val cause = takePictureValvavanException.cause
        // ENOSPC means no space is left on the device. That case shows a message, and all other
        // failures go to Crashlytics.
        if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) {
            showError(buttonTakeSelfie, getString(R.string.take_picture_not_enough_space_error_message))
        } else {
            FirebaseCrashlytics.getInstance().recordException(takePictureValvavanException)
        }
    }

    companion object {
        /**
         * Length of the emulated flash, in milliseconds.
         */
        private const val FLASH_ANIMATION_TIME = 1500L
    }
}
