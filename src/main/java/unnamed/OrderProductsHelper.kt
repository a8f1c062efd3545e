/*
 * Turns an order's current products, whims and removal history into ProductModel items and decides
 * which count as effectively changed, for lists, counts and a review check. The list, count and
 * review methods all map through mapProducts or mapWhims and then filter with
 * isEffectivelyChanged, so changing that predicate changes every list and count together. A null
 * order or missing list maps to an empty list, so counts fall to zero instead of failing. The
 * review-changes status is stored separately in AppPreferences, one value per order id.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

internal object OrderProductsHelper {

    fun getChangedProducts(order: Order?): List<ProductModel> {
        val mutableList: MutableList<ProductModel> = mutableListOf()

        // Removals are added first with isDeleted true, so the returned list shows removed
        // products, removed whims, current products, then current whims.
        mutableList.addAll(mapProducts(order?.orderHistory?.removals, isDeleted = true, order))
        mutableList.addAll(mapWhims(order?.orderHistory?.whimsRemovals, isDeleted = true, order))
        mutableList.addAll(mapProducts(order?.products, isDeleted = false, order))
        mutableList.addAll(mapWhims(order?.whims, isDeleted = false, order))

        return mutableList.filter { isEffectivelyChanged(it) }
    }

    fun needsReview(order: Order): Boolean {
        // Only picking orders can need review, and hasPickingChanges runs only when isPickingOrder
        // is true.
        return order.isPickingOrder && hasPickingChanges(order)
    }

    fun countTemporalProducts(order: Order?): Int {
        val products = order?.products?.filter { it.isTemporal }
        // The temporal filter runs on raw OrderProduct items before mapping, so whims are never
        // part of this count.
        return countEffective(mapProducts(products, isDeleted = false, order))
    }

    fun countNonTemporal(order: Order?): Int {
        val products = order?.products?.filter { !it.isTemporal }
        // Whims are counted with the non-temporal products; for example, two effective
        // non-temporal products and one effective whim give 3.
        return countEffective(mapProducts(products, isDeleted = false, order)) +
                countEffective(mapWhims(order?.whims, isDeleted = false, order))
    }

    /**
     * The entry name joins review_changes_status with the order id, so each order keeps its own
     * status. The setter builds an identical CacheEntry, so both methods read and write the same
     * value.
     */
    fun getReviewChangesStatus(orderId: String): Int =
        AppPreferences.getInstance().getInt(CacheEntry("IN_STORE_STATE", "review_changes_status" + orderId, 0))

    fun setReviewChangesStatus(orderId: String, status: Int) {
        AppPreferences.getInstance().putInt(CacheEntry("IN_STORE_STATE", "review_changes_status" + orderId, 0), status)
    }

    fun countRemovals(order: Order?): Int {
        val products = countEffective(mapProducts(order?.orderHistory?.removals, isDeleted = false, order))
        val whims = countEffective(mapWhims(order?.orderHistory?.whimsRemovals, isDeleted = false, order))
        return products + whims
    }

    private fun hasPickingChanges(order: Order): Boolean {
        val products = mapProducts(order.products, isDeleted = false, order)
        val whims = mapWhims(order.whims, isDeleted = false, order)

        // Review is blocked while any current product or whim is still pending review, even if
        // effective changes exist.
        val areAllValid = allWithoutFlag(products, whims)

        // Any one source is enough: an effective product, an effective whim or an effective
        // removal.
        val hasEffectiveChanges = hasEffectiveProducts(products) ||
                hasEffectiveWhims(whims) ||
                hasRemovals(order)

        return areAllValid && hasEffectiveChanges
    }

    /**
     * An item counts as changed when any of three holds: picked and user-notified; in review with
     * isValvavanReview and either a pending price difference or a decline; or temporal, pending
     * approval and in review.
     */
    private fun isEffectivelyChanged(product: ProductModel): Boolean {
        return (product.isPickingDone() && product.isUserNotifiedCategory()) ||
                (product.isPickingInReview() && product.isValvavanReview() && (product.isPriceDifferencePending() || product.isDeclinedAny())) ||
                (product.isTemporary && product.isApprovalPending() && product.isPickingInReview())
    }

    private fun countEffective(items: List<ProductModel>?): Int =
        items?.count { isEffectivelyChanged(it) }.toIntOrZero()

    private fun mapProducts(
        products: List<OrderProduct>?,
        isDeleted: Boolean,
        order: Order?
    ): List<ProductModel> = products?.map { toProductModel(it, isDeleted, order) }.orEmpty()

    private fun mapWhims(
        whims: List<WhimModel>?,
        isDeleted: Boolean,
        order: Order?
    ): List<ProductModel> = whims?.map { toWhimModel(it, isDeleted, order) }.orEmpty()

    private fun toProductModel(
        orderProduct: OrderProduct,
        isDeleted: Boolean,
        order: Order?
    ): ProductModel = ProductModel(
        product = orderProduct,
        cashless = order?.isCashLess.orFalse(),
        checked = false,
        isDeleted = isDeleted,
        orderId = order?.id.orEmpty()
    )

    private fun toWhimModel(
        whim: WhimModel,
        isDeleted: Boolean,
        order: Order?
    ): ProductModel = ProductModel(
        whimModel = whim,
        swipeEnable = false,
        orderId = order?.id.orEmpty(),
        isDeleted = isDeleted
    )

    private fun hasEffectiveProducts(products: List<ProductModel>?): Boolean =
        countEffective(products) > 0

    private fun hasEffectiveWhims(whims: List<ProductModel>?): Boolean =
        countEffective(whims) > 0

    /**
     * An empty list passes, because all returns true when there are no elements.
     */
    private fun allWithoutFlag(products: List<ProductModel>, whims: List<ProductModel>): Boolean =
        products.all { !it.isPendingReview() } && whims.all { !it.isPendingReview() }

    /**
     * This short-circuits: whim removals are mapped only when no product removal is effective.
     */
    private fun hasRemovals(order: Order?): Boolean =
        countEffective(mapProducts(order?.orderHistory?.removals, isDeleted = false, order)) > 0 ||
                countEffective(mapWhims(order?.orderHistory?.whimsRemovals, isDeleted = false, order)) > 0
}
