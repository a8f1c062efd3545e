/*
 * Submits the PIN code entered for a payment on an order and closes the screen when the request
 * completes. setOrderInfo must run first, because the request uses the stored order id. Any
 * failure sets the failed flag for the view. A 403 also closes the screen and, in the eta widgets
 * context, opens the amount entry screen for the same order and store.
 */
package com.valvavan.rennenia.viewModels.payless

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.order.RequireAmountActivity
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ErrorMapper
import unnamed.PaylessRepository

class PaylessPinCodeViewModel(
    private val paylessFlowController: PaylessRepository
) : AndroidViewModel() {

    private var storeId: Int = 0
    private var widgetsContext: String? = null
    private var orderId: String = ""
    /**
     * Becomes true after any failed request and is never reset here.
     */
    private val dispersionFailed = MutableLiveData(false)

    fun setOrderInfo(orderId: String, storeId: Int, widgetsContext: String) {
        this.orderId = orderId
        this.storeId = storeId
        this.widgetsContext = widgetsContext
    }

    fun getDispersionFailedData(): LiveData<Boolean> {
        return dispersionFailed
    }

    /**
     * A successful response only finishes the activity; errors go to showServiceError below.
     */
    fun requestDispersion(code: String) {
        subscriptions.add(
            paylessFlowController.requestPayment(orderId, code)
                .baseSubscriptionsCompletable()
                .subscribe({ finishActivity() }, ::showServiceError)
        )
    }

    private fun openRequireAmount() {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putInt("store_id", storeId)
        startActivity.value = StartActivityModel(
            RequireAmountActivity::class.java,
            mapOf(Pair("order_id", orderId), Pair("store_id", storeId)),
            10001
        )
    }

    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        dispersionFailed.value = true
        // Codes other than 403 leave only the failed flag and the base error handling in place.
        val error = ErrorMapper.getHttpCode(throwable)
        // A 403 closes the screen; from the "eta" context the amount has to be entered instead
        when (error) {
            403 -> {
                finishActivity()
                if (widgetsContext == "eta") {
                    openRequireAmount()
                }
            }
        }
    }
}
