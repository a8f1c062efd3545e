/*
 * Models a safe-place photo response read by Gson, and makes it Parcelable so it can pass through
 * a Parcel. writeToParcel and createFromParcel must keep the same field order: address, image,
 * rtMessage, location, flow, isReturn, billImage.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.Coordinate

data class SafePlaceInputPhotoResponse(
    @SerializedName("address") val address : String,
    @SerializedName("image") val image: String = "",
    @SerializedName("rt_message") val rtMessage: String = "",
    @SerializedName("location") val location: Coordinate,
    @SerializedName("flow") val flow: String,
    @SerializedName("is_return_flow") val isReturn: Boolean,
    @SerializedName("bill_image") val billImage: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(image)
        parcel.writeString(rtMessage)
        // writeValue writes a type tag ahead of the value; createFromParcel's readValue uses this
        // class's loader to rebuild it as a Coordinate.
        parcel.writeValue(location)
        parcel.writeString(flow)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and readInt() != 0 turns it
        // back.
        parcel.writeInt(if (isReturn) 1 else 0)
        parcel.writeString(billImage)
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafePlaceInputPhotoResponse> {
        /**
         * Reads the fields in the order they were written; each !! throws if a string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): SafePlaceInputPhotoResponse {
            return SafePlaceInputPhotoResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(SafePlaceInputPhotoResponse::class.java.classLoader) as Coordinate,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the given size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<SafePlaceInputPhotoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
