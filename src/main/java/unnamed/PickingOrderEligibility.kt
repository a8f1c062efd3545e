/*
 * Decides whether a product in an order can be picked. All five checks must hold: the order is a
 * picking order, the country experiment is enabled on it, and the product is single-unit, not
 * flagged by isWw and not isWhim. A null order makes both order checks false.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import java.util.Locale

object PickingOrderEligibility {
    fun isEligibleForPicking(countryCode: String, order: Order?, productModel: ProductModel): Boolean {
        // Upper-cases the country code with the default locale before it selects the per-country
        // experiment key and value.
        val experimentConfig: ExperimentConfig =
            ExperimentConfig.ByCountry(countryCode.uppercase(Locale.getDefault()))
        val isPickingEnabled = order?.isExperimentEnable(
            experimentConfig.experimentKey,
            experimentConfig.experimentValue
        ).orFalse()
        val isPickingOrder = order?.isPickingOrder.orFalse()

        val isWeightedProduct = ProductDialogPrefs.isWw(productModel.saleTypeOrEmpty)
        val isSingleUnitProduct = productModel.isSingleUnit()
        val isWhimProduct = productModel.isWhim

        return isPickingOrder && !isWeightedProduct && isSingleUnitProduct && !isWhimProduct && isPickingEnabled
    }
}
