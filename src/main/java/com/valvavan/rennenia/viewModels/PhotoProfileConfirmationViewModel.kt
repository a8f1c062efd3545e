/*
 * Lets the shopper confirm a picked profile photo and upload it. A picked path is stored and
 * wrapped in a File, which is pushed to selectedFile for the view to observe. loaderPhoto then
 * uploads that file as multipart form data and refreshes the profile through the shared
 * ShopperProfileViewModel. The screen finishes only after both steps succeed, and a failure in
 * either step is logged and shown as a warning notification.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ShopperProfileController
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel
import com.valvavan.shopper.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.AnalyticsViewModel
import unnamed.Logger
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents
import unnamed.ValueLiveData

class PhotoProfileConfirmationViewModel(
    private val profileController: ShopperProfileController,
    private val shopperProfileViewModel: ShopperProfileViewModel,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    analyticsManager: TenderoAnalyticsEvents
) : AnalyticsViewModel(analyticsManager) {

    /**
     * Starts empty, and loaderPhoto does nothing until setImagePath has stored a file here.
     */
    private val selectedFile = ValueLiveData<File>(null)
    private var imagePath = ""

    /**
     * Builds a new File from imagePath on each call without checking that the file exists.
     */
    fun getImageFile(): File {
        return File(imagePath)
    }

    fun getSelectedFile(): LiveData<File> {
        return selectedFile
    }

    fun onImagePicked(path: String) {
        setImagePath(path)
    }

    fun loaderPhoto() {
        selectedFile.value
            ?.let {
                // build the multipart request body to upload
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
                val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
                val type = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                // flatMap runs the profile refresh only after the upload succeeds, so a failed
                // upload skips it and goes straight to handleError.
                subscriptions.add(profileController.uploadProfilePhoto(profileManager.profileId, body, type)
                    .baseSubscriptionsSingle()
                    .flatMap { shopperProfileViewModel.updateProfile() }
                    .subscribe(
                        { finishWithResult() },
                        { handleError(it) }
                    )
                )
            }
    }

    private fun handleError(error: Throwable) {
        Logger.log(PhotoProfileConfirmationViewModel::class.java.name, error.message)
        showNotification(
            resourceProvider.getString(
                R.string.error_update_profile_picture
            )
        )
    }

    private fun showNotification(text: String) {
        customView.value =
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = text,
                    icon = R.drawable.ic_warning_restricted
                )
            )
    }

    /**
     * Replaces any earlier selection, and observers of getSelectedFile receive the new File.
     */
    fun setImagePath(imagePath: String) {
        this.imagePath = imagePath
        getImageFile()?.let {
            selectedFile.value = it
        }
    }
}
