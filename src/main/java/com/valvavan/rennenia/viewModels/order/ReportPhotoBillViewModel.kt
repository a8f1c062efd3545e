/*
 * Collects a photo of a bill and an invoice number typed twice, then uploads the photo and reports
 * the bill for an order. The camera is requested through a LiveData flag, and the captured file is
 * resized and published. On submit, the code first checks that a photo exists, then that the two
 * invoice fields match. The uploaded image URL is kept between submits, so a retry after a failed
 * report only repeats the report, while a new photo clears the URL and forces a fresh upload. The
 * order and store ids come from the screen arguments or from saved state.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import java.io.File
import java.util.Locale
import unnamed.AlertDialogBuilder
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.TenderoAnalyticsEvents
import unnamed.PreferenceKeys
import unnamed.ResourceProvider
import unnamed.ValueLiveData
import unnamed.startConfirmCamera

class ReportPhotoBillViewModel(
    private val orderManager: OrderManager,
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val storageManager: BillStorage,
    private val shopperAnalyticsManager: TenderoAnalyticsEvents
    ) : AndroidViewModel() {

    private var cameraRequested = ValueLiveData<Boolean>()
    val invoiceNumber = ValueLiveData<String>()
    val confirmedInvoiceNumber = ValueLiveData<String>()

    private var photoFile: File? = null
    private val photoFileLive = ValueLiveData<File>()
    private var uploadedImageUrl = ""
    private var orderId = ""
    private var storeId = 0

    fun getPhotoFile(): ValueLiveData<File> {
        return photoFileLive
    }

    fun getCameraRequest(): LiveData<Boolean> {
        return cameraRequested
    }

    fun onPhotoCaptured(file: File) {
        val photoFile: File = ImageUtils.resizeImageFile(file, 1000, 1000)
        this.photoFile = photoFile
        photoFileLive.postValue(photoFile)
        // Clearing the URL makes the next submit upload this new photo instead of reusing the
        // earlier upload.
        uploadedImageUrl = ""
    }

    fun requestCamera() {
        cameraRequested.value = true
    }

    fun onSubmitClicked() {
        if (photoFile == null) {
            showPhotoReminder()
        } else {
            validateInvoiceFields()
        }
    }

    private fun validateInvoiceFields() {
        val invoice1 = invoiceNumber.value ?: ""
        val invoice2 = confirmedInvoiceNumber.value ?: ""
        // The two entries must match: "123" and "123" pass, while "123" and "" show the mismatch
        // text; leaving both empty also passes and reports an empty invoice number.
        if ((invoice1.isEmpty() && invoice2.isEmpty()) || invoice1 == invoice2) {
            processBillImage(invoice1)
        } else {
            showErrorText(resourceProvider.getString(R.string.report_bill_fields_not_match))
        }
    }

    // The upload is skipped when the current photo has already been uploaded.
    private fun processBillImage(invoiceNumber: String) {
        if (uploadedImageUrl.isEmpty()){
            uploadBillPhoto(invoiceNumber)
        } else {
            subscriptions.add(fetchOrderByInvoice(invoiceNumber)
                    .baseSubscriptionsObservable(hideLoading = false)
                    .subscribe({
                        hideLoading()
                    }, {
                        shopperAnalyticsManager.trackBillError(it, orderId)
                        showServiceError(it)
                    }))
        }
    }

    private fun uploadBillPhoto(invoiceNumber: String) {
        // The storage folder is the path_folder_bill resource filled with the lowercased country
        // code from preferences and the profile id; photoFile is non-null here because
        // onSubmitClicked checks it before this path is reached.
        subscriptions.add(storageManager.uploadFile(resourceProvider.getString(R.string.path_folder_bill, prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()), profileManager.profileId), photoFile!!)
                .map {
                    // The URL is stored before flatMap runs, so fetchOrderByInvoice sends it, and
                    // it stays set if the report then fails.
                    uploadedImageUrl = it
                }
                .flatMap {
                    fetchOrderByInvoice(invoiceNumber)
                }
                .baseSubscriptionsObservable(hideLoading = false)
                .subscribe({
                    // Loading is hidden here on success because the chain was built with
                    // hideLoading = false; errors are tracked with the order id before being
                    // shown.
                    hideLoading()
                },{
                    shopperAnalyticsManager.trackBillError(it, orderId)
                    showServiceError(it)
                }))
    }

    private fun fetchOrderByInvoice(invoiceNumber: String) =
        orderManager.reportBill(orderId, uploadedImageUrl, invoiceNumber).toObservable()

    private fun showPhotoReminder() {
        fragment.postValue(AlertDialogBuilder()
                .setTitle(R.string.copy_alert_take_photo)
                .setMessage(R.string.add_whim_alert_not_taken_photo_for_whim)
                .setPositiveButton { requestCamera() } )
    }

    fun showConfirmCameraDialog() {
        startActivity.value = startConfirmCamera(1,ConfirmCameraModel(
                toolbarTitle = R.string.report_bill_take_photo,
                toolbarConfirmationTitle = R.string.report_bill_confirm_photo))
    }

    fun loadArguments(arguments: Bundle) {
        orderId = arguments.getString("order_id", "")
        storeId = arguments.getInt("store_id")
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // The fallback order id here is "0", while loadArguments falls back to an empty string.
        // Only the order and store ids are saved, so the photo, its URL and the invoice fields are
        // not restored.
        orderId = savedInstanceState.getString("order_id", "0")
        storeId = savedInstanceState.getInt("store_id")
    }

    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putInt("store_id", storeId)
        return bundle
    }
}
