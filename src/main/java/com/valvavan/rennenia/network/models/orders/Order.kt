/*
 * Models an order as Gson reads it from JSON and exposes non-null views over its many nullable
 * fields. Most computed properties fall back to an empty list, an empty default object, an empty
 * string or a sentinel number when the server leaves a field out, and several of them read only
 * the first entry of stores. Lookup methods search products, whims and the removal history by id,
 * while state checks compare the raw state string. Reading whim can rewrite the mutable orderWhim
 * through replaceDescriptionRegex, using patterns loaded from the app's string resources.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName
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
import unnamed.trimmed

/**
 * Holds the same literal that isInStoreState compares state against.
 */
const val STATE_IN_STORE_KEY = "in_store"

data class Order(
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("whim")
    var orderWhim: String?,
    @SerializedName("totalwithtip")
    val totalWithTip: Double,
    @SerializedName("tip")
    val tip: Double,
    @SerializedName("quantity_products")
    val quantityProducts: Int,
    @SerializedName("whims")
    val orderWhims: List<WhimModel>?,
    @SerializedName("address")
    val orderAddress: OrderAddress?,
    @SerializedName("reference_point")
    val _referencePoint: ReferencePoint?,
    @SerializedName("products")
    private val _orderProducts: List<OrderProduct>?,
    @SerializedName("stores")
    val orderStores: List<OrderStore>?,
    @SerializedName("user")
    val orderUser: OrderUser? = OrderUser(),
    @SerializedName("expediter")
    val orderExpediter: OrderExpediter?,
    @SerializedName("total_products")
    val totalProducts: Double,
    @SerializedName("application_user")
    val applicationUser: OrderUser? = OrderUser(),
    @SerializedName("total_products_price")
    val totalProductsPrice: Double?,
    @SerializedName("products_qty")
    val productsQuantity: Int,
    @SerializedName("place_at")
    val placeAt: String?,
    @SerializedName("store_brand")
    val orderStoreBrand: StoreBrand?,
    @SerializedName("store_type")
    val orderStoreType: String?,
    @SerializedName("store_type_store")
    val storeTypeStore: String?,
    @SerializedName("delivery_boy_basic_info")
    val deliveryBoyBasicInfo: DeliveryBoy?,
    @SerializedName("need_to_pay_order_in_store")
    val cashLess: Boolean?,
    @SerializedName("history")
    val orderHistory: OrderHistory?,
    @SerializedName("shopper_modifications")
    val shopperModifications: List<OrderModifications>?,
    @SerializedName("storekeeper_earnings")
    val orderStorekeeperEarnings: List<OrderCharge>?,
    @SerializedName("earning_with_out_basic_earning")
    val earningWithOutBasicEarnings: Double,
    @SerializedName("store_to_user_distance")
    val storeUserDistance: Double,
    @SerializedName("fidelity_info")
    val fidelityInfo: FidelityInfo,
    @SerializedName("colour")
    val orderColor: String?,
    @SerializedName("total_value")
    val totalValue: Double,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("is_placed_now")
    val isPlacedNow: Boolean,
    @SerializedName("tag")
    val orderTag: OrderTag?,
    @SerializedName("picking_rate")
    val pickingRate: Int,
    @SerializedName("shopper_in_cash_line_time")
    val cashLineTime: Int,
    @SerializedName("is_on_time")
    val isOnTime: Boolean,
    @SerializedName("picking_start_at")
    val pickingStartAt: String?,
    @SerializedName("review_timer_sent_at")
    val _reviewTimerSentAt: String?,
    @SerializedName("review_timer_ends_at")
    val _reviewTimerEndsAt: String?,
    @SerializedName("order_experiments")
    val orderExperiments: List<OrderExperiment>?,
    @SerializedName("picking_rules")
    val pickingRules: PickingRules?,
    @SerializedName("shopper_id")
    val shopperId: String?,
    @SerializedName("is_delayed")
    val isDelayed: Boolean?,
    @SerializedName("shopper")
    val shopperInfo: ShopperInfo?,
    @SerializedName("has_requested_rt")
    val hasRequestedCourier: Boolean?,
    @SerializedName("allow_delivery_to_rt")
    val allowDeliveryToRt: Boolean?,
    @SerializedName("total_order_in_bill")
    private val mTotalOrderInBill: Double?,
    @SerializedName("picking_eta")
    val pickingEta: PickingEta?,
    @SerializedName("enable_view_details")
    val enableViewDetails: Boolean?,
    @SerializedName("review_timer_duration_in_seconds")
    val reviewTimerDurationInSeconds: Int? = null
) {
    // These three flags are set to fixed values rather than mapped from a SerializedName key, and
    // isPickingOrder below likewise always returns true.
    val requirePriceDifference = false
    val isFifo = false

    val isLogistics = false

    val address
        get() = orderAddress ?: OrderAddress()

    // Each first-store lookup reads only stores[0]. With no stores, the store id falls back to 0
    // here and the physical store id to -1.
    val currentStoreId
        get() = stores.firstOrNull()?.storeId ?: 0

    val currentPhysicalStoreId
        get() = stores.firstOrNull()?.physicalStoreId ?: -1

    val currentPhysicalStore: PhysicalStore?
        get() = stores.firstOrNull()?.physicalStore

    // hasArrived, isInStoreState and isOnRouteToUser compare state with exact, case-sensitive
    // literals.
    val hasArrived
        get() = state == "arrive"

    // The list getters return an empty list when their field is null, so callers can iterate
    // without null checks.
    val products
        get() = _orderProducts ?: listOf()

    val stores
        get() = orderStores ?: listOf()

    val referencePoint
        get() = _referencePoint ?: ReferencePoint()

    // customerName, customerShortName and customerPhone go through user, which substitutes an
    // empty OrderUser when orderUser is null.
    val customerName
        get() = user.completeName

    val customerShortName
        get() = user.shortNameSanitized

    val customerPhone
        get() = user.phone

    val expediterName
        get() = orderExpediter?.name ?: ""

    // With no expediter, the id is the string "0", not an empty string.
    val expediterId
        get() = orderExpediter?.id ?: "0"

    val totalOrderInBill
        get() = mTotalOrderInBill ?: 0.0

    val storekeeperEarnings
        get() = orderStorekeeperEarnings ?: listOf()

    val storeBrand
        get() = orderStoreBrand ?: StoreBrand()

    // A non-blank storeTypeStore takes priority. Otherwise orderStoreType is used, or "indefinido"
    // when that is null too. Example: storeTypeStore " " with orderStoreType null gives
    // "indefinido".
    val storeType: String
        get() = if (!storeTypeStore.isNullOrBlank()) {
            storeTypeStore
        } else {
            orderStoreType ?: "indefinido"
        }

    // Prefers the first store's storeType, then its group, then an empty string.
    val originalStoreType
        get() = stores.firstOrNull()?.storeType ?: stores.firstOrNull()?.group ?: ""

    val whims
        get() = orderWhims ?: listOf()

    val storeName get() = stores.firstOrNull()?.name ?: ""

    val storeGroup get() = stores.firstOrNull()?.group ?: ""

    val user
        get() = orderUser ?: OrderUser()

    val whim: String
        get() {
            // Reading this getter has a side effect: each replacement may overwrite orderWhim,
            // which also changes equals and hashCode of this data class. The second pass reads
            // orderWhim again so that it starts from the result of the first.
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
        // Matches only when the id is equal, approvalStatus is pending_by_user_suggestion in any
        // letter case, and the suggested product has a productId. A null approvalStatus never
        // matches.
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
        // Returns null when there is no history, when there is no removals list, or when no id
        // matches.
        return orderHistory?.removals?.firstOrNull { it.id == productId }
    }

    // Child quantities are scaled by the quantities of the parent product.
    fun findSubProduct(productId: String): OrderProduct? {
        // Only the first parent that contains the id is used. Example: parent totalQuantity 2 and
        // units 3, with child totalQuantity 3 and units 4, gives a copy with totalQuantity 6 and
        // units 12. The child stored in the parent is not changed.
        products.filter { it.childProducts.isNotEmpty() }.let { parentProducts ->
            parentProducts.forEach { parentProduct ->
                val childProduct =
                    parentProduct.childProducts.firstOrNull { it.id == productId }
                if (childProduct != null) {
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
        // Uses the same pending-suggestion rule as findProductWithProductSuggestion, but checks
        // productSuggestedByUser on the whim.
        return whims.firstOrNull {
            it.id == whimId &&
                    "pending_by_user_suggestion".equals(
                        it.approvalStatus,
                        ignoreCase = true
                    )
                    && it.productSuggestedByUser?.productId != null
        }
    }

    fun isInStoreOrAfterInStoreState(): Boolean {
        // True for the states in_store, on_the_route and arrive.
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

    val shopperShortName
        get() = "${(shopperInfo?.firstName ?: "").trim()} ${(shopperInfo?.lastName ?: "").trim().trimmed()}."

    val totalItemsCount: Int
        get() = products.size + whims.size

    val isPickingOrder: Boolean
        get() = true

    val reviewTimerSentAt
        get() = _reviewTimerSentAt ?: ""

    val reviewTimerEndsAt
        get() = _reviewTimerEndsAt

    // True only when the sent-at text is non-blank and the ends-at text is both non-null and
    // non-blank.
    val hasExecuteReviewChanges: Boolean
        get() = reviewTimerSentAt.isNotBlank() && !reviewTimerEndsAt.isNullOrBlank()

    fun isExperimentEnable(feature: String, treatment: String): Boolean =
        orderExperiments
            ?.firstOrNull { it.feature.equals(feature, true) }
            ?.treatment.equals(treatment, true)

    fun hasDeliveryBoy() =
        deliveryBoyBasicInfo != null
                && deliveryBoyBasicInfo.id != 0
                && deliveryBoyBasicInfo.id != DeliveryBoyDefaults.defaultId()

    val requireUserReview: Boolean
        get() = OrderProductsHelper.needsReview(this)

    val showCheckoutBillingInformation
        get() = pickingRules?.minTotalToDisplayBillingInfo?.let { totalOrderInBill >= it } ?: false

    val isCashLess: Boolean
        get() = !(cashLess ?: false)

    val requestRt: Boolean
        get() = currentPhysicalStore?.requestRt != false

    private fun replaceDescriptionRegex(whim: String, regex: String) {
        // contains looks for the pattern text as a literal substring, so the regex replacement
        // runs only when that text appears verbatim in whim. Each regex match is then replaced
        // with a newline.
        if (whim.contains(regex)) {
            orderWhim = Regex(regex).replace(whim, "\n")
        }
    }
}
