/*
 * Shows a photo, whose path arrives as the "key_path_photo" intent extra, for the user to confirm
 * as a profile picture, and closes when that extra is absent. The path goes to a
 * PhotoProfileConfirmationViewModel bound to the layout. The continue button calls loaderPhoto,
 * and the retake button opens the camera with request code 1002, pointed at the pictures folder.
 * On an OK camera result, the latest file from that folder replaces the view model's path; any
 * other result shows a warning notification.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.databinding.ActivityPhotoProfileConfirmationBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.PhotoProfileConfirmationViewModel
import com.valvavan.shopper.R
import unnamed.startGenericCamera
import unnamed.MediaFileHelper
import unnamed.ViewBindingDelegates

class PhotoProfileConfirmationActivity : BaseActivity() {

    private val binding by ViewBindingDelegates.viewBindingActivity<ActivityPhotoProfileConfirmationBinding>(
        R.layout.activity_photo_profile_confirmation
    )

    private lateinit var viewModel: PhotoProfileConfirmationViewModel

    private fun initViewModel() {
        val imagePath = intent.getStringExtra("key_path_photo")

        imagePath?.let {
            viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
                .get(PhotoProfileConfirmationViewModel::class.java)
            viewModel.onImagePicked(imagePath)
            binding.viewModel = viewModel
            // Without a lifecycle owner the bound layout would not react to changes in the view
            // model's observable data.
            binding.lifecycleOwner = this
            subscribeViewModel(viewModel, binding.root)
        } ?: run {
            finish()
        }
    }

    private fun setupClickListeners() {
        binding.btnContinue.setOnClickListener { viewModel.loaderPhoto() }
        binding.btnToPlayAgain.setOnClickListener {
            // 1002 is the request code for retaking the profile picture
            startActivityForResultModel(
                startGenericCamera(
                    requestCode = 1002,
                    photoPath = MediaFileHelper.getPicturesFolder(this),
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, or a result for any other request code, falls to the warning branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            // The camera was pointed at the pictures folder, so the capture is read back from that
            // folder and the returned data is ignored.
            val latestFile =
                MediaFileHelper.getLatestFile(MediaFileHelper.getPicturesFolder(this))
            val imagePath = latestFile.absolutePath
            viewModel.setImagePath(imagePath)
        } else {
            val localModel = BaseNotificationLocalModel(
                message = getString(R.string.error_update_profile_picture),
                icon = R.drawable.ic_warning_restricted
            )
            val customModel = CustomViewModel.BaseNotificationLocal(localModel)
            addCustomNotificationsView(customModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the listeners are attached, and it may call finish when the path extra
        // is missing.
        initViewModel()
        setupClickListeners()
    }
}
