package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What the substitute container of the confirm-weight screen shows: the product, the screen's
 * action and whether the price difference is shown.
 */
data class SubstituteContainerModel(
    val product: ProductModel,
    val action: String,
    val showPriceDifference: Boolean
)
