/*
 * Collects a payment amount that the user types twice and, when both entries agree, requests that
 * payment for the order. Each edit is reformatted with parseAmount for the country code before it
 * is stored. submitAmounts checks the two stored values and sends the request. A success closes
 * the view, and a failure shows the service error. The order id must be set through setOrderId or
 * restored from saved state before submitting.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import android.text.Editable
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import unnamed.AppPreferences
import unnamed.PreferenceKeys
import unnamed.ValueLiveData
import unnamed.parseAmount

class RequireAmountViewModel(
    prefsManager: AppPreferences,
    private val orderManager: OrderManager
) : AndroidViewModel() {

    /**
     * Hold the formatted text produced by parseAmount, not raw input.
     */
    private var firstAmount = ValueLiveData<String>()
    private var secondAmount = ValueLiveData<String>()

    /**
     * Read once when the view model is created.
     */
    private val countryCode: String = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)

    fun getCountryCode() = countryCode
    private var orderId = ""
    /**
     * Only the exact value "eta" turns on the flag passed to requestPayment.
     */
    private var widgetsContext = ""

    private fun requestRequireAmount(buyPrice: Double) {
        subscriptions.add(
            orderManager.requestPayment(orderId, buyPrice, widgetsContext == "eta")
                .baseSubscriptionsSingle()
                .subscribe({
                    closeView()
                }, {
                    showServiceError(it)
                })
        )
    }

    // Both amounts must be filled in and equal before the request is sent
    fun submitAmounts() {
        // Missing or non-numeric text becomes 0.0, so it counts as an empty field.
        val firstAmount = firstAmount.value?.toDoubleOrNull() ?: 0.0
        val secondAmount = secondAmount.value?.toDoubleOrNull() ?: 0.0

        if (firstAmount == 0.0 || secondAmount == 0.0) {
            showErrorMessage(R.string.error_empty_fields)
        } else if (secondAmount == firstAmount) {
            requestRequireAmount(firstAmount)
        } else {
            showErrorMessage(R.string.report_bill_price_different)
        }
    }

    fun setOrderId(currentOrderId: String) {
        this.orderId = currentOrderId
    }

    fun setWidgetsContext(widgetsContext: String) {
        this.widgetsContext = widgetsContext
    }

    fun onFirstAmountChanged(editable: Editable) {
        val newValue = editable.toString()
        // Compares the raw text with the stored formatted value, so text that already equals it is
        // not posted again.
        if (firstAmount.value != newValue) {
            val formatted =
                parseAmount(AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE), newValue)
            firstAmount.postValue(formatted)
        }
    }

    fun onSecondAmountChanged(editable: Editable) {
        val newValue = editable.toString()
        if (secondAmount.value != newValue) {
            val formatted =
                parseAmount(AppPreferences.getInstance().getString(PreferenceKeys.MY_COUNTRY_CODE), newValue)
            secondAmount.postValue(formatted)
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // Only the order id is kept in the bundle, under the key "order_id" that createSavedState
        // writes.
        savedInstanceState.getString("order_id")?.let {
            orderId = it
        }
    }

    override fun createSavedState(): Bundle {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        return bundle
    }
}
