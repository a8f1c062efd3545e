package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

/**
 * Rules for the quantity a picker enters for a product.
 */
object ProductChangeValidator {

    /**
     * A quantity applies when it is at least one and not above what the product allows.
     */
    fun shouldApply(originalProduct: ProductModel?, currentProduct: ProductModel, viewType: String, changeTarget: Int): Boolean =
        changeTarget in 1..currentProduct.maxQuantity

    /**
     * Checking an ordered product with a quantity other than the one ordered asks the picker to
     * confirm the units; adding or replacing never does.
     */
    fun needsConfirmation(originalProduct: ProductModel?, currentProduct: ProductModel, viewType: String, changeTarget: Int): Boolean =
        viewType == "check_product" && changeTarget != currentProduct.totalQuantity
}
