/*
 * Looks up a scanned EAN for the order's current store and passes the first scan result to
 * onSuccess. A null or empty result list and any request failure both call onError, so callers
 * cannot tell them apart.
 */
package com.valvavan.rennenia.usecases

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import unnamed.ProductRepository

class GetProductInfoByEanUseCase(
    private val scannerApi: ProductRepository
) {

    fun fetchProductByEan(
        viewModel: GeneralViewModel,
        eanScanned: String,
        order: Order,
        onSuccess: (model: ScannerProductModel) -> Unit,
        onError: () -> Unit
    ) {
        // The request identifies the product by EAN alone, with productWithoutEan false and the
        // two trailing fields left null.
        val request = ScannedProductInfoBody(
            orderId = order.id,
            storeId = order.currentStoreId.toString(),
            productId = "",
            ean = eanScanned,
            productWithoutEan = false,
            null,
            null
        )

        viewModel.subscriptions.add(
            viewModel.baseSubscriptionsObservable(scannerApi.fetchScannedProduct(request))

                .subscribe({
                    // Only the first result is used; any further matches are ignored.
                    val product = it.scanResults?.firstOrNull()

                    if (product != null) {
                        onSuccess.invoke(product)
                    } else {
                        onError.invoke()
                    }
                }, {
                    onError.invoke()
                })
        )
    }

}
