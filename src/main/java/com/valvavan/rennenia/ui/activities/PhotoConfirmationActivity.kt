/*
 * Lets the user take a photo for the file held by ResourceFileViewModel and then post it. On
 * create the file is refreshed and the layout is bound to the view model. Each update from
 * getUpdates asks for camera and storage permission. When permission is granted, the camera opens
 * with request code 1, and an OK result for that code posts the file.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import unnamed.BaseShopperFileBinding as ActivityPhotoConfirmationBinding
import unnamed.ImagePickerLauncher
import unnamed.ResourceFileViewModel
import unnamed.viewBindingActivity

class PhotoConfirmationActivity : BaseActivity() {

    private val binding: ActivityPhotoConfirmationBinding by viewBindingActivity(R.layout.activity_photo_confirmation)
    private lateinit var viewModel: ResourceFileViewModel
    /**
     * Set after the first denial so that the permission request is repeated only once.
     */
    private var permissionRequestedAgain = false

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        )[ResourceFileViewModel::class.java]
        viewModel.refreshFile()
        binding.viewModel = viewModel
        // Lets the data-bound layout observe the view model's LiveData for as long as this
        // activity is alive.
        binding.lifecycleOwner = this
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getUpdates().observe(this) {
            requestCameraAndStoragePermission()
        }
    }

    override fun cameraAndStoragePermissionDenied() {
        // The request repeats once; a second denial is not asked again.
        if (!permissionRequestedAgain) {
            permissionRequestedAgain = true
            requestCameraAndStoragePermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, including a cancelled capture or a different request code, shows the
        // load error instead.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.postFile()
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        subscribeViewModelEvents()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // The request code 1 used here is the code that onActivityResult checks for.
        ImagePickerLauncher.startCameraForActivity(this, 1)
    }
}
