/*
 * Camera screen that takes a photo, shows it for review and returns the confirmed file's path to
 * the caller as a result. A ConfirmCameraViewModel built in setupLayout holds the screen state,
 * and initViews binds the layout to it. Button clicks go to the view model, and the view model's
 * LiveData and flow outputs are observed to start the preview, set the toolbar and fill the
 * product header. Once the view model emits the image file, the activity closes with RESULT_OK.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel
import com.valvavan.shopper.R
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ConfirmCameraBindingBase
import unnamed.ProductTextBinder

class ConfirmCameraActivity : BaseCameraActivity() {

    private lateinit var binding: ConfirmCameraBindingBase
    /**
     * Casts the base viewModel on every read, so it fails if read before setupLayout assigns a
     * ConfirmCameraViewModel.
     */
    private val confirmCameraViewModel: ConfirmCameraViewModel
        get() = viewModel as ConfirmCameraViewModel

    private var filePath: String = ""

    override fun setupLayout() {
        viewModel =
            ViewModelProvider(
                this, ValvavanApplication.instance.viewModelFactory
            )[ConfirmCameraViewModel::class.java]
        // With no extras or no parcel under this key, the view model gets no data model.
        val imageUrl = intent.extras?.getParcelable<ConfirmCameraModel>("confirm_camera_model")
        imageUrl?.let {
            confirmCameraViewModel.setDataModel(it)
        }
    }

    override fun takePhoto() {
        // Camera type 0 uses takePicture, and any other type uses the front-camera capture.
        if (surfaceView.getCameraType() == 0) {
            takePicture()
        } else {
            takePhotoWithCameraFront()
        }
    }

    /**
     * Uses the view model's pendingSyncCode when it is non-null, and the base class path
     * otherwise.
     */
    override fun getFilePath(): String = confirmCameraViewModel.pendingSyncCode ?: super.getFilePath()

    override fun initViews() {
        // The binding must exist before the view lookups below, which search its root.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_camera)
        subscribeViewModel(confirmCameraViewModel, binding.root)
        binding.viewModel = confirmCameraViewModel
        binding.lifecycleOwner = this
        surfaceView = binding.root.findViewById(R.id.valvavanCameraView)
        layoutPreview = binding.root.findViewById(R.id.layout_container)
        imageViewPreview = binding.root.findViewById(R.id.imageView_image_preview)
        loadListener()
        switchCamera()
        subscribe()
    }

    private fun switchCamera() {
        surfaceView.switchCamera()
    }

    private fun loadListener() {
        binding.buttonTakePhoto.setSingleClickListener { takePhoto() }
        binding.buttonConfirm.setSingleClickListener { confirmCameraViewModel.onPositiveButtonClick() }
        binding.buttonRetry.setSingleClickListener { confirmCameraViewModel.onRetakePhotoClick() }
        binding.layoutLabelExample.textViewShowExample.setSingleClickListener { confirmCameraViewModel.onClickShowTutorial() }
    }

    override fun onBackPressed() {
        // While the photo preview is visible, back resets the camera instead of leaving the
        // screen.
        if (layoutPreview.visibility == View.VISIBLE) {
            confirmCameraViewModel.resetCamera()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPictureSaved(file: File) {
        // The base class handles the saved file first, then the view model learns a photo exists.
        super.onPictureSaved(file)
        confirmCameraViewModel.onPhotoTaken()
    }

    private fun subscribe() {
        confirmCameraViewModel.showCamera.observe(this) { startPreview(it) }
        confirmCameraViewModel.imageFile.observe(this) { onConfirmPhoto(it) }
        confirmCameraViewModel.toolbarTitle.observe(this) { setupToolbar(it) }
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            confirmCameraViewModel.headerProduct.collect {
                ProductTextBinder.setProduct(binding.textViewNameProduct, it.productModel, it.showHeader, it.showProductPrice)
                ProductTextBinder.setWhimText(binding.textViewNameProduct, it.addWhimModel, it.showHeader)
            }
        }
    }

    private fun onConfirmPhoto(file: File) {
        // The caller reads the photo path under key_take_photo_path.
        close(FinishActivityModel(Activity.RESULT_OK, mapOf("key_take_photo_path" to file.path)))
    }

    private fun setupToolbar(resource: Int) {
        binding.toolbar.title = getString(resource)
        initToolbar(binding.toolbar)
    }

    private fun startPreview(visible: Boolean) {
        // A false value does nothing, so it never stops a running preview.
        if (visible) {
            surfaceView.startPreview()
        }
    }
}
