package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What the last-found dialog shows for a product: the client's name, the alert level and found
 * type the store reported, the units found or the date it was found, and whether to show the price.
 */
data class LastFoundModel(
    val product: ProductModel,
    val clientName: String,
    val alertType: String?,
    val foundType: String,
    val unitsFound: Int?,
    val foundDate: String?,
    val showPriceDifference: Boolean
)
