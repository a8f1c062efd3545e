package unnamed

import com.valvavan.rennenia.network.models.DetailProductOriginal
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What replacing an order product with another one sends: the order product replaced, the new
 * product with its sale type, unit, quantity (as text) and prices, the weights and labels the
 * picker confirmed, and how the original product was ordered. A null product means the
 * replacement is a whim the picker described, with its photo in photoUrl. reasonId is the
 * reason the picker gave for the change, -1 when none.
 */
data class ReplaceProductForWhimRequest(
    val orderProductId: String,
    val saleType: String,
    val unitType: String,
    val quantity: String,
    val name: String,
    val eanScanned: String?,
    val product: ProductModel?,
    val originalProduct: ProductModel?,
    val storeId: Int,
    val unitPrice: Double,
    val total: Double,
    val isTrustworthy: Boolean = false,
    val isBlockListed: Boolean = false,
    val weightPerUnit: Double? = null,
    val stepPrice: Double? = null,
    val weight: Double? = null,
    val localWeightLabel: Double? = null,
    val localUnitLabel: String? = null,
    val localPriceLabel: Double? = null,
    val detailProductOriginal: DetailProductOriginal,
    val photoUrl: String? = null,
    val reasonId: Int = -1
)
