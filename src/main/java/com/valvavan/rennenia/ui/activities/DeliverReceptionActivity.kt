package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel
import com.valvavan.shopper.R
import unnamed.ActivityDeliverReceptionBinding
import unnamed.ImagePickerLauncher
import unnamed.setImageFile

class DeliverReceptionActivity : BaseActivity() {

    /** View Model to handle the activity logic **/
    private lateinit var viewModel:DeliverReceptionViewModel

    /** View Binding Object **/
    private val binding: ActivityDeliverReceptionBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_deliver_reception) }


    override fun onCreate(savedInstanceState: Bundle?) {

        // Super
        super.onCreate(savedInstanceState)

        // Get view model
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(DeliverReceptionViewModel::class.java)

        // Bind support toolbar
        val toolbar = binding.toolbarLayout.toolbar
        // The first read of binding, just above, runs setContentView, so the layout is inflated
        // here, after super.onCreate.
        initToolbar(toolbar)

        // Fetch intent extras
        intent.extras?.run {
            val orderId = getString("order_id","")
            // Bundle.getString with a default returns "" when the extra is missing, so this never
            // throws; without any extras the order id is never set.
            viewModel.setOrderId(orderId!!)
        }

        // Set data binding variables
        binding.setViewModel(viewModel)

        // Init listeners
        initListeners()


    }

    /**
     * Initialize UI listeners
     */
    private fun initListeners() {
        // Ask for camera and storage permission before taking a picture
        binding.buttonTakePhoto.setOnClickListener { requestCameraAndStoragePermission() }
        observeViewModel()
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getPhotoLoadedEvent().observe(this) { renderImage() }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Photo taken
        if(requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK){
            // Only a successful capture for this request code reaches the view model; a cancelled
            // camera leaves it unchanged and the result intent is not used.
            viewModel.startPhotoCapture()
        }

        // Send to super
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * On storage and camera permission granted from the [requestCameraAndStoragePermission]
     * just trigger the camera intent to take a picture
     */
    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // This request code must match the check in onActivityResult, or the photo is never picked
        // up.
        ImagePickerLauncher.startCameraForActivity(this, REQUEST_CODE_PHOTO)
    }


    /**
     * Draw image into the UI
     */
    private fun renderImage() {

        val photoFile = viewModel.getPhotoFile()
        when(photoFile){
            // With no photo the preview is hidden rather than left showing an older image.
            null -> binding.layoutPhotoPreview.visibility = View.GONE
            else -> {
                binding.imageViewDeliverReception.setImageFile(photoFile)
                binding.layoutPhotoPreview.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        /** Request code to fetch camera picture result **/
        const val REQUEST_CODE_PHOTO = 1
    }

}
