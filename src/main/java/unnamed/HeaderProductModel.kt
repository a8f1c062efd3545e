package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AddWhimModel

/**
 * What the photo confirmation screen's header shows: the order product or the added whim (either may
 * still be missing), whether the header is shown, and whether the product price is.
 */
data class HeaderProductModel(
    val productModel: ProductModel?,
    val addWhimModel: AddWhimModel?,
    val showHeader: Boolean,
    val showProductPrice: Boolean,
)
