/*
 * Models one stop of an order route, parsed by Gson from JSON and passed between Android
 * components as a Parcelable. Nullable raw fields stay private and are exposed through getters
 * that turn null into an empty string or false, so callers never handle null for those values.
 * Flags about photos, checks, handshakes, returns and auto calls read the optional additional data
 * block, while the action key decides whether cargo sits at the store, with the user or in a
 * return flow.
 */
package com.rennenia.baseorders.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

const val CARGO_RETURN_CORE = "cargo_return_core"

/**
 * Compared against the additional data handshake type to tell whether the courier receives or
 * gives a code.
 */
const val HANDSHAKE_TYPE_RECEIVE = "receive_code"
const val HANDSHAKE_TYPE_GIVE = "give_code"

@Parcelize
data class ActionPoint(
    @SerializedName("id") val id: Int,
    @SerializedName("index") val index: Int,
    @SerializedName("lat") override val latitude: Double,
    @SerializedName("lng") override val longitude: Double,
    @SerializedName("address") private val _addressDescription: String?,
    @SerializedName("action") private val _action: String?,
    @SerializedName("executed") private val executed: Boolean,
    @SerializedName("started_at") val startAt: String?,
    @SerializedName("ended_at") val endAt: String?,
    @SerializedName("action_type_id") val actionTypeId: Long?,
    @SerializedName("confirmation_required") val confirmationRequired: Boolean,
    @SerializedName("firm_required") private val _firmRequired: Boolean?,
    @SerializedName("action_name") private val actionName: String?,
    @SerializedName("contact_phone") private val contactPhone: String?,
    @SerializedName("whim") val whim: ActionPointWhim?,
    @SerializedName("action_key") private val _actionKey: String?,
    @SerializedName("address_detail") private val _addressDetail: String?,
    @SerializedName("additional_data") private val additionalData: AdditionalData?,
) : Parcelable, LocationWrapper {

    fun alreadyStarted(): Boolean {
        // A blank start time, such as "  ", counts as not started, the same as null.
        return !startAt.isNullOrBlank()
    }

    fun availableToAddProduct(): Boolean {
        // Only action type 1 allows adding products, and a null type gives false.
        return actionTypeId?.equals(1L) ?: false
    }

    val action: String get() = _action.orEmpty()

    val actionKey: String get() = _actionKey.orEmpty()

    fun getActionName(): String = actionName.orEmpty()

    fun getContactPhone(): String = contactPhone.orEmpty()

    // Strips punctuation and symbols from the address description
    override val address: String get() {
        var address = addressDescription
        // For example "Av. Sol, 12!" becomes "Av Sol 12"; characters outside this class, such as
        // '#' and '-', are kept.
        val regex = "[!@$%^&*(),.?\":{}|<>\\\\/]".toRegex()
        address = regex.replace(address, "")
        return address
    }

    override val description: String get() {
        return addressDetail
    }

    @IgnoredOnParcel
    val addressDescription: String get() = _addressDescription.orEmpty()

    @IgnoredOnParcel
    val addressDetail: String get() = _addressDetail.orEmpty()

    val canReturnProducts: Boolean
        get() = additionalData?.returnAllowed ?: false

    @IgnoredOnParcel
    val firmRequired: Boolean
        get() = confirmationRequired || (_firmRequired == true)

    @IgnoredOnParcel
    val getStoreCode: String
        get() = additionalData?.checkCode.orEmpty()

    @IgnoredOnParcel
    val hasAddressDetails: Boolean
        get() = addressDetail.isNotBlank()

    @IgnoredOnParcel
    val hasAutoCallRequired: Boolean
        get() = additionalData?.autoCall ?: false

    @IgnoredOnParcel
    val hasCheckRequired: Boolean
        get() = additionalData?.checkRequired ?: false

    @IgnoredOnParcel
    val hasHandshakeToGive: Boolean
        get() = ((additionalData?.requiresHandshake == true) && (additionalData?.handshakeType == HANDSHAKE_TYPE_GIVE))

    @IgnoredOnParcel
    val hasHandshakeToReceive: Boolean
        get() = ((additionalData?.requiresHandshake == true) && (additionalData?.handshakeType == HANDSHAKE_TYPE_RECEIVE))

    @IgnoredOnParcel
    val hasPhotoRequired: Boolean
        get() {
            return additionalData?.requiresPhoto ?: false
        }

    @IgnoredOnParcel
    val hasWhimProducts: Boolean
        get() = !whim?.whimProducts.isNullOrEmpty()

    @IgnoredOnParcel
    val isExecuted: Boolean
        get() = executed

    fun isCargoOnStore(): Boolean {
        // A null action key matches none of these keys and gives false.
        return listOf(
            "search_products",
            "return_invoice",
            "return_products"
        ).contains(_actionKey)
    }

    fun isCargoOnUser(): Boolean {
        // On a null key the nullable equals returns false rather than throwing.
        return _actionKey.equals("go_to_deliver")
    }

    fun isCargoReturnProducts(): Boolean {
        return listOf(
            "return_products",
            "return_invoice"
        ).contains(_actionKey)
    }

    fun isReturnFlow(): Boolean {
        return listOf(CARGO_RETURN_CORE).contains(_actionKey)
    }
}
