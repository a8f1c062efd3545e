/*
 * Carries the chosen store (id, name, location text and coordinates) across an Intent as a
 * Parcelable.
 */
package com.valvavan.rennenia.flows.newactivation.uimodels

import android.os.Parcel
import android.os.Parcelable

data class NewShopperActivationModel(
    val storeId: Int,
    val storeName: String,
    val storeLocation: String,
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    /**
     * Fields are written in the same fixed order that createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storeId)
        out.writeString(storeName)
        out.writeString(storeLocation)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewShopperActivationModel> {
        /**
         * Reads must mirror the write order exactly, or values land in the wrong fields; the
         * non-null assertions throw if a string came back null.
         */
        override fun createFromParcel(parcel: Parcel): NewShopperActivationModel =
            NewShopperActivationModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )

        override fun newArray(size: Int): Array<NewShopperActivationModel?> = arrayOfNulls(size)
    }

}
