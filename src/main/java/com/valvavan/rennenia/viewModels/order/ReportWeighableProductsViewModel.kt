/*
 * Lets the user enter prices for an order's weighable products and sends them to the server, then
 * either shows the rejected products again or closes the view. showWeighableProducts must run
 * first because it stores the order id that reportWeighableProductsPrice sends. The product list
 * is exposed through getWeighableProducts. After a report it is rebuilt from the server's copy of
 * the order, keeping the prices the user typed.
 */
package com.valvavan.rennenia.viewModels.order

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.ProductManager
import com.valvavan.rennenia.network.models.ChangeProductPriceBody
import com.valvavan.rennenia.network.models.orders.ReportWeighableProductPriceResponse
import com.valvavan.rennenia.ui.genericModel.WeighableProductModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.AppPreferences
import unnamed.ItemWeighableProductPriceReport
import unnamed.PreferenceKeys
import unnamed.SaleTypes
import unnamed.ValueLiveData

class ReportWeighableProductsViewModel(
    private val prefsManager: AppPreferences,
    private val productManager: ProductManager
) :
    AndroidViewModel() {

    /**
     * Set only by showWeighableProducts, so reporting before that throws on access.
     */
    private lateinit var orderId: String

    private val weighableProducts = ValueLiveData<List<WeighableProductModelView>>()

    fun showWeighableProducts(orderId: String, weighableProducts: List<WeighableProductModelView>) {
        this.orderId = orderId
        this.weighableProducts.value = weighableProducts
    }

    fun getWeighableProducts(): LiveData<List<WeighableProductModelView>> {
        return weighableProducts
    }

    fun reportWeighableProductsPrice(weighableProducts: List<ItemWeighableProductPriceReport.WeighableProductInfo>) {
        // Each request item pairs a product's new price with its orderProductId, the key the
        // response is matched on later.
        val bodyItems = weighableProducts.map { ChangeProductPriceBody(it.newPrice, it.product.orderProductId) }
        subscriptions.add(
            productManager.reportWeighableProductsPrice(orderId, bodyItems.toMutableList())
                .baseSubscriptionsSingle()
                .subscribe(
                    { response -> handlePriceResponse(response, weighableProducts) },
                    ::showServiceError
                )
        )
    }

    // Shows the weighable products again when the server rejected some prices, otherwise closes the view
    private fun handlePriceResponse(
        response: ReportWeighableProductPriceResponse,
        items: List<ItemWeighableProductPriceReport.WeighableProductInfo>
    ) {
        // Only weighted sale types are kept, each given back the price the user entered for the
        // same orderProductId.
        val updated = response.order.products
            .filter { SaleTypes.isWeighted(it.saleType) }
            .map {
                // Null when the server returns a weighted product that was not in the submitted
                // list.
                val price = findPriceForProduct(items, it.orderProductId)
                WeighableProductModelView(it, price)
            }
        // An error message with no weighted products left still closes the view.
        if (response.errorMessage != null && !updated.isEmpty()) {
            showErrorText(response.errorMessage)
            this.weighableProducts.value = updated
        } else {
            closeView()
        }

    }

    private fun findPriceForProduct(
        list: List<ItemWeighableProductPriceReport.WeighableProductInfo>,
        orderProductId: String
    ): String? {
        // The first entry with a matching id wins; null when none matches or it has no price.
        return list.firstOrNull { it.product.orderProductId == orderProductId }?.price?.value
    }

    fun getCountryCode(): String = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)
}
