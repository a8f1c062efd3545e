/*
 * Carries the data for replacing a product in an order. Only the order id, the original product
 * id, the replacement product and a quantity held as a String are required. Price, weight, label,
 * store, scan and trust details default to null, so callers pass only what they have.
 */
package unnamed

import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * As a data class, its equals, hashCode and copy cover all twenty-one properties, the nullable
 * ones included.
 */
data class ReplaceWhimUseCaseModel(
    val orderId: String,
    val originalProductId: String,
    val product: ProductModel,
    val quantity: String,
    val priceDifferenceImageUrl: String? = null,
    val currentPrice: Double? = null,
    val newPrice: Double? = null,
    val saleType: String? = null,
    val unitType: String? = null,
    val storeId: Int? = null,
    val isTrustworthy: Boolean? = null,
    val isBlockListed: Boolean? = null,
    val action: String? = null,
    val eanScanned: String?  = null,
    val weightUnits: Double?  = null,
    val pricePerKilogram: Double?  = null,
    val stepQuantity: Double?  = null,
    val weightLabel: Double?  = null,
    val unitLabel: String?  = null,
    val priceLabel: Double?  = null,
    val detailProductOriginal: DetailProductOriginal?  = null
)
