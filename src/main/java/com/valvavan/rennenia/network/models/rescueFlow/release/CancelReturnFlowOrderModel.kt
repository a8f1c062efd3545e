/*
 * Holds an order id and return status mapped from JSON by Gson, and passes them between Android
 * components as a Parcel of two strings.
 */
package com.valvavan.rennenia.network.models.rescueFlow.release

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelReturnFlowOrderModel(
    @SerializedName("order_id")
    val orderId: String = "0",

    @SerializedName("return_status")
    val returnStatus: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(returnStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CancelReturnFlowOrderModel> {
        /**
         * Reads both strings in the order writeToParcel wrote them; the !! throws if either read
         * returns null.
         */
        override fun createFromParcel(parcel: Parcel) = CancelReturnFlowOrderModel(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<CancelReturnFlowOrderModel>(size)
    }
}
