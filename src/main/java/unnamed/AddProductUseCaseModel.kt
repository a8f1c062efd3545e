/*
 * Holds the inputs for adding a product as one immutable value: a ProductModel plus optional
 * weight, price, quantity, label and scan details. Only productModel and hasExecuteReviewChanges
 * lack defaults, so every construction must supply them.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class AddProductUseCaseModel(
    val productModel: ProductModel,
    val weightUnits: Double? = null,
    val stepQuantity: Double? = null,
    val pricePerKilogram: Double? = null,
    val currentPrice: Double? = null,
    val totalPrice: Double? = null,
    val quantity: Int? = null,
    val unitType: String? = null,
    val eanScanned: String? = null,
    val storeId: Int? = null,
    val isTrustworthy: Boolean = false,
    val isBlockListed: Boolean = false,
    val priceDifferencePhotoUrl: String? = null,
    val weightLabel: Double? = null,
    val unitLabel: String? = null,
    val priceLabel: Double? = null,
    val hasExecuteReviewChanges: Boolean,
    val name: String? = null
)
