/*
 * Bundles product and order ids with four boolean flags defaulting to false, a required
 * `ProductDetailOrigin` and a `tabOrigin` defaulting to `StringDefaults.empty()`.
 */
package unnamed

import com.valvavan.rennenia.models.ProductDetailOrigin

data class ProductDetailActivityModel(
    val productId: String,
    val orderId: String,
    val isProductWeigher: Boolean = false,
    val isMarketOrder: Boolean = false,
    val existPreferredProduct: Boolean = false,
    val mustOpenComboDetail: Boolean = false,
    val productDetailOrigin: ProductDetailOrigin,
    val tabOrigin: String = StringDefaults.empty()
)
