/*
 * Packs a rescue-flow request for both Gson and Android Parcel transport; writeToParcel and
 * createFromParcel must keep the same field order (bundle id, order id list, order state, reason
 * id), or values land in the wrong properties.
 */
package com.valvavan.rennenia.network.models.rescueFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RescueFlowRequestModel(
    @SerializedName("bundle_id")
    val bundleId: String? = "",
    @SerializedName("order_ids")
    val orderIds: List<String>? = emptyList(),
    @SerializedName("order_state")
    val orderState: String? = "",
    @SerializedName("reason_id")
    val reasonId: String? = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RescueFlowRequestModel> {
        override fun createFromParcel(parcel: Parcel): RescueFlowRequestModel {
            // Reads fields in the order writeToParcel wrote them; a null written for a string or
            // the list comes back as null, not as the constructor defaults.
            return RescueFlowRequestModel(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RescueFlowRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bundleId)
        out.writeStringList(orderIds)
        out.writeString(orderState)
        out.writeString(reasonId)
    }
}
