/*
 * Holds one whim item as Gson maps it from JSON and makes it Parcelable so it can travel between
 * Android components. Implementing WhimState through the overridden state field lets callers ask
 * isPending, isChecked and isDeleted directly. The getters in the body turn pickingState and
 * categoryType into boolean flags for the UI. Each flag compares the string with a ProductModel
 * value. The constants at the top repeat the state strings that WhimState compares against.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import kotlinx.parcelize.Parcelize

const val WHIM_STATE_CONFIRMED = "confirmed"
const val WHIM_STATE_PENDING = "pending"
const val WHIM_STATE_CANCELLED = "canceled"

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so the derived flags
 * in the body are not stored and are recomputed after unparcelling.
 */
@Parcelize
data class WhimModel(
    @SerializedName("id") val id: String,
    @SerializedName("surcharge") val surcharge: Double,
    @SerializedName("price") val price: String,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("isSelected") val isSelected: Boolean,
    @SerializedName("selectionColor") val selectionColor: Double,
    @SerializedName("comments") val comments: String?,
    @SerializedName("state") override val state: String?,
    @SerializedName("url_photo") val whimTaken: String?,
    @SerializedName("action_point_id") val actionPointId: String?,
    @SerializedName("error_message") val whimErrorMessage: String?,
    @SerializedName("can_by_delete") val canByDelete: Boolean,
    @SerializedName("status") val checkStatus: String?,
    @SerializedName("approval_status") val approvalStatus: String?,
    @SerializedName("product_suggested_by_user") val productSuggestedByUser: OrderProduct?,
    @SerializedName("picking_state") val pickingState: String? = "",
    @SerializedName("category_type") val categoryType: String? = "",
    @SerializedName("replaced_product") val replacedProduct: OrderProduct?,
    @SerializedName("whim_ap_product_id") val whimActionPointProductId: Int?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("category_index") val categoryIndex: Int?,
    @SerializedName("fraud_status") val fraudStatus: String?
) : WhimState, Parcelable {
    /**
     * True only for the in-review or to-do picking value; a null or any other pickingState gives
     * false.
     */
    val isPendingCheck: Boolean
        get() = listOf(
            ProductModel.PickingState.PICKING_IN_REVIEW.value,
            ProductModel.PickingState.PICKING_TO_DO.value
        ).contains(pickingState)

    val isInDoneTab: Boolean
        get() = pickingState == ProductModel.PickingState.PICKING_DONE.value

    /**
     * The in-review value also makes isPendingCheck true, so one item can count as both.
     */
    val isInReviewTab: Boolean
        get() = pickingState == ProductModel.PickingState.PICKING_IN_REVIEW.value

    /**
     * Exact, case-sensitive match, so a null categoryType gives false.
     */
    val isCategoryTypeUserNotified: Boolean
        get() = categoryType == ProductModel.PickingCategoryType.USER_NOTIFIED.value
}
