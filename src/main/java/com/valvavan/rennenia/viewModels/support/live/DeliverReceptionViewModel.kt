/*
 * Uploads a delivery photo and then sends a help-center audit that marks an order as left in
 * reception. The caller sets the order id and calls startPhotoCapture; a successful upload stores
 * the upload path. deliverInReception needs both that path and an active order matching the id,
 * and shows an empty-fields error if either is missing. A successful audit finishes the screen
 * with a result code and the photo path.
 */
package com.valvavan.rennenia.viewModels.support.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import com.rennenia.location.LocationController
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Locale
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.FileUtils
import unnamed.HelpCenterApi
import unnamed.PreferenceKeys
import unnamed.ResourceProvider
import unnamed.post

class DeliverReceptionViewModel(
    private val helpCenterApi: HelpCenterApi,
    private val orderProvider: OrderProvider,
    private val profileManager: ProfileManager,
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val storageManager: BillStorage,
    private val locationController: LocationController
) : AndroidViewModel() {

    private var photoFile: File? = null
    private var uploadedPhotoPath: String? = null
    /**
     * Empty until setOrderId runs; buildAuditBody looks up the active order by this id and returns
     * null if none is found.
     */
    private var orderId: String = ""

    private val photoLoadedEvent = MutableLiveData<Unit>()

    fun getPhotoFile(): File? = photoFile

    fun getPhotoLoadedEvent(): LiveData<Unit> = photoLoadedEvent

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun startPhotoCapture() {
        showLoading()
        photoFile = createPhotoFile()
        // The upload starts only when a resized file was produced; otherwise nothing else would
        // hide the loading shown above, so it is hidden here.
        if (photoFile != null) {
            subscriptions.add(uploadImageDisposable())
        } else {
            hideLoading()
        }
    }

    fun deliverInReception() {
        val auditBody = buildAuditBody()
        // The loading indicator is shown and hidden only on this branch, so a missing audit body
        // causes no loading flicker.
        val request = if (auditBody != null) {
            helpCenterApi.sendAudit(auditBody)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { emitFinishWithPhoto() },
                    this::showServiceError
                )
        } else null
        request?.let { subscriptions.add(it) }
        // A null request means one of buildAuditBody's checks failed.
        if (request == null) showErrorMessage(R.string.error_empty_fields)
    }

    private fun buildAuditBody(): AuditOrderBody? {
        val order: Order = orderProvider.findActiveOrder(orderId) ?: return null
        // A null or blank path means the photo has not been uploaded yet, so no audit is built.
        val uploadUrl = uploadedPhotoPath ?: return null
        if (uploadUrl.isBlank()) return null
        // A missing last location is sent as zero, so latitude and longitude both become the
        // string "0.0".
        val userLocation = locationController.lastLocation
        return AuditOrderBody(
            storekeeperId = profileManager.profileId,
            orderId = order.id,
            latitude = (userLocation?.latitude ?: 0.0).toString(),
            longitude = (userLocation?.longitude ?: 0.0).toString(),
            storeDistance = order.storeUserDistance.toString(),
            storeType = order.storeType,
            urlPicture = uploadedPhotoPath.toString(),
            riskId = "RT_ORDER_LEFT_IN_RECEPTION"
        )
    }

    private fun createPhotoFile(): File? {
        val utils = FileUtils
        // Takes the latest file in the pictures folder and resizes it with 1000 by 1000 limits; a
        // null result stops the upload in startPhotoCapture.
        val file = utils.getLatestFile(utils.getPicturesFolder(resourceProvider.context))
        return ImageUtils.resizeImageFile(file, 1000, 1000)
    }

    private fun emitFinishWithPhoto() {
        // Result code handed back to the calling screen together with the uploaded photo
        finishActivity.postValue(
            FinishActivityModel(
                10007,
                mapOf("order_image_in_reception" to uploadedPhotoPath.orEmpty())
            )
        )
    }

    private fun photoSuccessfullyLoaded(path: String) {
        uploadedPhotoPath = path
        // setValue must run on the main thread, which the observeOn(mainThread) in
        // uploadImageDisposable provides.
        photoLoadedEvent.value = Unit
    }

    private fun uploadImageDisposable() = run {
        // The storage path is formatted from the lowercased country code and the profile id.
        val path = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault())
        val storagePath = resourceProvider.getFormattedString(
            R.string.path_folder_deliver_reception, path, profileManager.profileId
        )
        // The !! holds because startPhotoCapture calls this only after checking that photoFile is
        // non-null.
        storageManager.attemptToUpload(storagePath, photoFile!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(
                this::photoSuccessfullyLoaded,
                this::showServiceError
            )
    }
}
