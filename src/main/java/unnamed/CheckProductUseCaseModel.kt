package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * What a product check sends: the order, the product as it stands, the quantity and total price found, and the
 * optional facts the picker confirmed (scanned EAN, weights, labels read locally, photo, whether a substitute or
 * replacement is allowed). Fields left null or false are not part of the check.
 */
data class CheckProductUseCaseModel(
    val order: Order,
    val productModel: ProductModel,
    val quantity: Int,
    val total: Double,
    val isTrustworthy: Boolean = false,
    val eanScanned: String? = null,
    val weightPerUnit: Double? = null,
    val stepPrice: Double? = null,
    val weight: Double? = null,
    val localWeightLabel: Double? = null,
    val localUnitLabel: String? = null,
    val localPriceLabel: Double? = null,
    val isBlockListed: Boolean = false,
    val allowSubstitution: Boolean = false,
    val imageUrl: String? = null,
    val allowReplacement: Boolean = false,
    val comment: String? = null,
    val weightEquivalence: Double? = null,
    val fractionalQuantityPerBox: Double? = null,
    val priceTmp: Double? = null,
)
