package com.valvavan.rennenia.network.models.orders

import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.rennenia.network.models.orders.information.OrderExpediter
import com.valvavan.rennenia.network.models.orders.information.OrderHistory
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderTag
import com.valvavan.rennenia.network.models.orders.information.OrderUser
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import com.rennenia.baseorders.models.LocationWrapper
import com.rennenia.baseorders.models.OrderAddress
import com.rennenia.baseorders.models.OrderCharge
import com.rennenia.baseorders.models.OrderModifications
import com.rennenia.baseorders.models.PhysicalStore
import com.rennenia.baseorders.models.StoreBrand
import unnamed.DeliveryBoyDefaults
import unnamed.OrderProductsHelper
import unnamed.OrderStore
import unnamed.ShopperInfo
import unnamed.ih6
import unnamed.trimmed

/**
 * Order state value for in store; compare against this rather than repeating the literal.
 */
const val STATE_IN_STORE_KEY = "in_store"

data class Order(
    @ih6("id")
    val id: String,
    @ih6("created_at")
    val createdAt: String,
    @ih6("state")
    val state: String,
    @ih6("status")
    val status: String,
    @ih6("payment_method")
    val paymentMethod: String,
    @ih6("whim")
    var orderWhim: String?,
    @ih6("totalwithtip")
    val totalWithTip: Double,
    @ih6("tip")
    val tip: Double,
    @ih6("quantity_products")
    val quantityProducts: Int,
    @ih6("whims")
    val orderWhims: List<WhimModel>?,
    @ih6("address")
    val orderAddress: OrderAddress?,
    @ih6("reference_point")
    val _referencePoint: ReferencePoint?,
    @ih6("products")
    private val _orderProducts: List<OrderProduct>?,
    @ih6("stores")
    val orderStores: List<OrderStore>?,
    @ih6("user")
    val orderUser: OrderUser? = OrderUser(),
    @ih6("expediter")
    val orderExpediter: OrderExpediter?,
    @ih6("total_products")
    val totalProducts: Double,
    @ih6("application_user")
    val applicationUser: OrderUser? = OrderUser(),
    @ih6("total_products_price")
    val totalProductsPrice: Double?,
    @ih6("products_qty")
    val productsQuantity: Int,
    @ih6("place_at")
    val placeAt: String?,
    @ih6("store_brand")
    val orderStoreBrand: StoreBrand?,
    @ih6("store_type")
    val orderStoreType: String?,
    @ih6("store_type_store")
    val storeTypeStore: String?,
    @ih6("delivery_boy_basic_info")
    val deliveryBoyBasicInfo: DeliveryBoy?,
    @ih6("need_to_pay_order_in_store")
    val cashLess: Boolean?,
    @ih6("history")
    val orderHistory: OrderHistory?,
    @ih6("shopper_modifications")
    val shopperModifications: List<OrderModifications>?,
    @ih6("storekeeper_earnings")
    val orderStorekeeperEarnings: List<OrderCharge>?,
    @ih6("earning_with_out_basic_earning")
    val earningWithOutBasicEarnings: Double,
    @ih6("store_to_user_distance")
    val storeUserDistance: Double,
    @ih6("fidelity_info")
    val fidelityInfo: FidelityInfo,
    @ih6("colour")
    val orderColor: String?,
    @ih6("total_value")
    val totalValue: Double,
    @ih6("comment")
    val comment: String?,
    @ih6("is_placed_now")
    val isPlacedNow: Boolean,
    @ih6("tag")
    val orderTag: OrderTag?,
    @ih6("picking_rate")
    val pickingRate: Int,
    @ih6("shopper_in_cash_line_time")
    val cashLineTime: Int,
    @ih6("is_on_time")
    val isOnTime: Boolean,
    @ih6("picking_start_at")
    val pickingStartAt: String?,
    @ih6("review_timer_sent_at")
    val _reviewTimerSentAt: String?,
    @ih6("review_timer_ends_at")
    val _reviewTimerEndsAt: String?,
    @ih6("order_experiments")
    val orderExperiments: List<OrderExperiment>?,
    @ih6("picking_rules")
    val pickingRules: PickingRules?,
    @ih6("shopper_id")
    val shopperId: String?,
    @ih6("is_delayed")
    val isDelayed: Boolean?,
    @ih6("shopper")
    val shopperInfo: ShopperInfo?,
    @ih6("has_requested_rt")
    val hasRequestedCourier: Boolean?,
    @ih6("allow_delivery_to_rt")
    val allowDeliveryToRt: Boolean?,
    @ih6("total_order_in_bill")
    private val mTotalOrderInBill: Double?,
    @ih6("picking_eta")
    val pickingEta: PickingEta?,
    @ih6("enable_view_details")
    val enableViewDetails: Boolean?,
    @ih6("review_timer_duration_in_seconds")
    val reviewTimerDurationInSeconds: Int? = null
) {
    val requirePriceDifference = false
    val isFifo = false

    val isLogistics = false

    val address
        get() = orderAddress ?: OrderAddress()

    // The current store is always the first one listed. With no stores, the store id is 0 and the
    // physical store id is -1.
    val currentStoreId
        get() = stores.firstOrNull()?.storeId ?: 0

    val currentPhysicalStoreId
        get() = stores.firstOrNull()?.physicalStoreId ?: -1

    val currentPhysicalStore: PhysicalStore?
        get() = stores.firstOrNull()?.physicalStore

    val hasArrived
        get() = state == "arrive"

    val products
        get() = _orderProducts ?: listOf()

    val stores
        get() = orderStores ?: listOf()

    val referencePoint
        get() = _referencePoint ?: ReferencePoint()

    val customerName
        get() = user.completeName

    val customerShortName
        get() = user.shortNameSanitized

    val customerPhone
        get() = user.phone

    val expediterName
        get() = orderExpediter?.name ?: ""

    // With no expediter, the id is "0" and the name is empty.
    val expediterId
        get() = orderExpediter?.id ?: "0"

    val totalOrderInBill
        get() = mTotalOrderInBill ?: 0.0

    val storekeeperEarnings
        get() = orderStorekeeperEarnings ?: listOf()

    val storeBrand
        get() = orderStoreBrand ?: StoreBrand()

    // A blank storeTypeStore is skipped, just as a null one is. If both values are absent, the
    // result is "indefinido".
    val storeType: String
        get() = if (!storeTypeStore.isNullOrBlank()) {
            storeTypeStore
        } else {
            orderStoreType ?: "indefinido"
        }

    // This uses only the first store, falling back from its type to its group.
    val originalStoreType
        get() = stores.firstOrNull()?.storeType ?: stores.firstOrNull()?.group ?: ""

    val whims
        get() = orderWhims ?: listOf()

    val storeName get() = stores.firstOrNull()?.name ?: ""

    val storeGroup get() = stores.firstOrNull()?.group ?: ""

    // A null user from the payload falls back to an empty OrderUser, so the customer getters never
    // see null.
    val user
        get() = orderUser ?: OrderUser()

    val whim: String
        get() {
            // A null orderWhim yields an empty string, and no resource string is read.
            val whimContent = orderWhim ?: return ""
            replaceDescriptionRegex(
                whimContent,
                ValvavanApplication.get().getString(R.string.regex_whim_description_ios)
            )
            replaceDescriptionRegex(
                orderWhim.orEmpty(),
                ValvavanApplication.get().getString(R.string.regex_whim_description_android)
            )
            // The returned text is orderWhim after both replacements have been applied in turn.
            return orderWhim.orEmpty()
        }

    fun findProduct(productId: String): OrderProduct? {
        return products.firstOrNull { it.id == productId }
    }

    fun findProductWithProductSuggestion(orderProductId: String): OrderProduct? {
        // The approval status is matched ignoring case, and a suggested product id must also be
        // present.
        return products.firstOrNull {
            it.id == orderProductId &&
                    "pending_by_user_suggestion".equals(
                        it.approvalStatus,
                        ignoreCase = true
                    )
                    && it.productSuggested?.productId != null
        }
    }

    fun findRemoval(productId: String): OrderProduct? {
        return orderHistory?.removals?.firstOrNull { it.id == productId }
    }

    // Child quantities are scaled by the quantities of the parent product.
    fun findSubProduct(productId: String): OrderProduct? {
        products.filter { it.childProducts.isNotEmpty() }.let { parentProducts ->
            parentProducts.forEach { parentProduct ->
                val childProduct =
                    parentProduct.childProducts.firstOrNull { it.id == productId }
                if (childProduct != null) {
                    // For example, a parent with totalQuantity 2 holding a child with
                    // totalQuantity 3 gives a copy with totalQuantity 6. Units are scaled the same
                    // way. The first parent containing the id wins.
                    return childProduct.copy(
                        _totalQuantity = parentProduct.totalQuantity * childProduct.totalQuantity,
                        _units = parentProduct.units * childProduct.units
                    )
                }
            }
        }

        return null
    }

    fun findWhim(productId: String): WhimModel? {
        return whims.firstOrNull {
            it.id == productId
        }
    }

    fun findWhimRemoval(productId: String): WhimModel? {
        return orderHistory?.whimsRemovals?.firstOrNull { it.id == productId }
    }

    fun findWhimWithProductSuggestion(whimId: String): WhimModel? {
        return whims.firstOrNull {
            it.id == whimId &&
                    "pending_by_user_suggestion".equals(
                        it.approvalStatus,
                        ignoreCase = true
                    )
                    && it.productSuggestedByUser?.productId != null
        }
    }

    // This is true for in_store, on_the_route and arrive.
    fun isInStoreOrAfterInStoreState(): Boolean {
        return isInStoreState() || isOnRouteToUser() || hasArrived
    }

    fun isInStoreState() = state == "in_store"

    fun isOnRouteToUser() = state == "on_the_route"

    val location: LocationWrapper
        get() = referencePoint

    val referencePointName
        get() = referencePoint.getName()

    val referencePointAddress
        get() = referencePoint.address

    val orderModifications: List<OrderModifications>
        get() = shopperModifications ?: listOf()

    // Without shopper info this yields a space followed by a period.
    val shopperShortName
        get() = "${(shopperInfo?.firstName ?: "").trim()} ${(shopperInfo?.lastName ?: "").trim().trimmed()}."

    // This counts list entries, not unit quantities.
    val totalItemsCount: Int
        get() = products.size + whims.size

    val isPickingOrder: Boolean
        get() = true

    val reviewTimerSentAt
        get() = _reviewTimerSentAt ?: ""

    val reviewTimerEndsAt
        get() = _reviewTimerEndsAt

    // Both the sent and the end timestamps must be non-blank.
    val hasExecuteReviewChanges: Boolean
        get() = reviewTimerSentAt.isNotBlank() && !reviewTimerEndsAt.isNullOrBlank()

    // The first experiment whose feature matches, ignoring case, is compared with the treatment,
    // also ignoring case. When no experiment matches, the result is false.
    fun isExperimentEnable(feature: String, treatment: String): Boolean =
        orderExperiments
            ?.firstOrNull { it.feature.equals(feature, true) }
            ?.treatment.equals(treatment, true)

    // An id of 0 or the default id counts as no courier being assigned.
    fun hasDeliveryBoy() =
        deliveryBoyBasicInfo != null
                && deliveryBoyBasicInfo.id != 0
                && deliveryBoyBasicInfo.id != DeliveryBoyDefaults.defaultId()

    val requireUserReview: Boolean
        get() = OrderProductsHelper.needsReview(this)

    // With no minimum in the picking rules this is false. A missing bill total counts as 0.0. For
    // example, a minimum of 100 and a bill of 100 show the billing information.
    val showCheckoutBillingInformation
        get() = pickingRules?.minTotalToDisplayBillingInfo?.let { totalOrderInBill >= it } ?: false

    // This inverts need_to_pay_order_in_store, so a null flag counts as cashless.
    val isCashLess: Boolean
        get() = !(cashLess ?: false)

    // Only an explicit false on the first physical store turns this off. A missing store or a null
    // flag gives true.
    val requestRt: Boolean
        get() = currentPhysicalStore?.requestRt != false

    // The pattern is applied only when its own text occurs literally in whim. The result, with
    // every match replaced by a newline, is written back to orderWhim.
    private fun replaceDescriptionRegex(whim: String, regex: String) {
        if (whim.contains(regex)) {
            orderWhim = Regex(regex).replace(whim, "\n")
        }
    }
}
