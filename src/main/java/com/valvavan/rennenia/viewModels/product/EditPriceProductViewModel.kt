/*
 * Lets the user change the price of one product in an order. loadProduct stores the order and
 * product ids and publishes the product that pickingViewModel finds for them. Typed text passes
 * through translate into priceInput, and isPriceValid is derived from that text.
 * onClickChangePrice sends the old total and the new price through productManager. Both ids are
 * lateinit, so loadProduct or restoreState must run before onClickChangePrice or createSavedState.
 */
package com.valvavan.rennenia.viewModels.product

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.order.PickingViewModel
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.ValueLiveData
import unnamed.applySchedulers
import unnamed.translate


class EditPriceProductViewModel(private val pickingViewModel: PickingViewModel,
                                private val productManager: ProductManager,
                                private val prefsManager: AppPreferences): AndroidViewModel() {

    private lateinit var orderId: String
    private lateinit var orderProductId: String

    private val priceInput = ValueLiveData<String>()
    private val productLiveData = ValueLiveData<ProductModel>()

    /**
     * Parses the last published text; before any input arrives it reads as 0.0.
     */
    private val priceValue get() = (priceInput.value ?: "0.0").toDouble()
    val getStoredPreference get() = prefsManager.getString(PreferenceKeys.PREFERENCE_VALUE)

    /**
     * True only for non-blank text that parses to a number above zero; for example "12.5" gives
     * true, while "0" and "abc" give false.
     */
    val isPriceValid: LiveData<Boolean>
            = priceInput.map { !it.isNullOrBlank() && (it.toDoubleOrNull() ?: 0.0) > 0.0 }
    val product:LiveData<ProductModel> get() = productLiveData

    /**
     * Keeps both ids for the later price change and for saved state.
     */
    fun loadProduct(orderId: String, orderProductId: String) {
        this.orderId = orderId
        this.orderProductId = orderProductId
        productLiveData.postValue(pickingViewModel.findProductModel(orderId, orderProductId))
    }

    fun onClickChangePrice() {
        // The old price is the loaded product's totalPrice, or 0.0 if no product is loaded; the
        // new price is the parsed input.
        subscriptions.add(productManager.changePriceProduct(orderId, orderProductId,
                                                            try { productLiveData.value!!.totalPrice } catch (e: Throwable) { 0.0 },
                                                            priceValue).applySchedulers().subscribe({
            // Closes the screen with a result on success; any error goes to showServiceError.
            finishWithResult()
        }, ::showServiceError))

    }

    fun onPriceTextChanged(editable: Editable) {

        val input = editable.toString()
        // Only normalize and publish the price when the text actually changed
        if (priceInput.value != input) {
            val original = translate(input)
            priceInput.postValue(original)
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // Each id is set only when its key is present in the bundle.
        savedInstanceState.getString("order_id")?.let { orderId = it }
        savedInstanceState.getString("order_product_id")?.let { orderProductId = it }
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            // These keys must match the ones read in restoreState.
            putString("order_id", orderId)
            putString("order_product_id", orderProductId)
        }
    }
}
