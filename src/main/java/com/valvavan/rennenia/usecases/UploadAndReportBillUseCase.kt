package com.valvavan.rennenia.usecases

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.shopper.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.PreferenceKeys
import unnamed.ResourceProvider

class UploadAndReportBillUseCase(private val storageManager: BillStorage,
                                 private val resourceProvider: ResourceProvider,
                                 private val prefsManager: AppPreferences,
                                 private val profileManager: ProfileManager,
                                 private val orderManager: OrderManager) {

    /**
     * An empty value means nothing has been uploaded yet. It is never cleared, so every later call
     * on this instance reuses the first uploaded url, even with another file or order.
     */
    private var uploadedUrl = ""

    /**
     * This is recomputed on each access, so it always uses the current country code and profile.
     */
    private val billFolderPath
        get() = resourceProvider.getString(R.string.path_folder_bill,
                prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
                profileManager.profileId)

    private fun reportBill(orderId: String, url: String, invoiceNumber: String): Observable<Order> {
        return orderManager.reportBill(orderId, url, invoiceNumber, false).toObservable()
    }

    private fun callServiceToUploadImage(
        file: File,
        orderId: String,
        invoiceNumber: String,
    ): Observable<Order> {
        // The url is stored before the report runs, so if the report fails, a retry skips the
        // upload and reports the same url.
        return storageManager.uploadFile(billFolderPath, file)
            .doOnNext { uploadedUrl = it }
            .flatMap { reportBill(orderId, it, invoiceNumber) }
    }

    /**
     * Uploads a bill file and reports it to the orders service.
     * If a bill has already been uploaded previously, it skips the upload step reusing the url.
     * @param file bill image to be uploaded.
     * @param orderId id of the order to report the bill to.
     * @param onSuccess callback to be called once the bill is uploaded and reported successfully.
     * @param onError callback to be called if any of the upload/report steps fails.
     */
    operator fun invoke(file: File,
                        orderId: String,
                        invoiceNumber: String = "",
                        onSuccess: () -> Unit = {},
                        onError: (Throwable) -> Unit = {}
    ): Disposable {
        val reportCall = if (uploadedUrl.isEmpty()) {
            callServiceToUploadImage(file, orderId, invoiceNumber)
        } else reportBill(orderId, uploadedUrl, invoiceNumber)

        // The caller must keep the returned disposable to cancel the upload or report. onSuccess
        // does not receive the resulting order.
        return reportCall.subscribe({ onSuccess.invoke() }, { onError(it) })
    }

}
