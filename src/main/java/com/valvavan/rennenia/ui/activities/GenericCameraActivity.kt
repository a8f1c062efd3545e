/*
 * Configures a camera screen from its launching intent, with a fallback for each extra that is
 * missing. The save path falls back to the pictures folder, the button text to
 * camera_take_picture, the camera type to 0, and the switch button to shown.
 */
package com.valvavan.rennenia.ui.activities

import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import unnamed.ImageFileViewModel
import unnamed.FileUtils

class GenericCameraActivity : BaseCameraActivity() {

    private val photoPath: String by lazy {
        // Read on the first call to getFilePath.
        intent.getStringExtra("PHOTO_PATH") ?: FileUtils.getPicturesFolder(this)
    }

    override fun setupLayout() {
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
            .get(ImageFileViewModel::class.java)
    }

    override fun getFilePath(): String {
        return photoPath
    }

    override fun initViews() {
        super.initViews()

        val takePhotoTextButton = intent.getStringExtra("TAKE_PHOTO_TEXT_BUTTON")

        if (takePhotoTextButton != null) {
            buttonTakeSelfie.text = takePhotoTextButton
        } else {
            buttonTakeSelfie.setText(R.string.camera_take_picture)
        }

        // A missing "TYPE_CAMERA" extra passes 0.
        surfaceView.setCameraType(intent.getIntExtra("TYPE_CAMERA", 0))

        if (intent.getBooleanExtra("SHOW_SWITCH", true)) {
            showSwitchCameraButton()
        }

    }
}
