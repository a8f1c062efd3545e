/*
 * Holds a fidelity id and its QR payload, read from JSON through the Gson field names and passed
 * between Android components as a Parcelable.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FidelityInfo(
    @SerializedName(value = "fidelity_id") val id: String?,
    @SerializedName(value = "fidelity_qr_information") val code: String?
) : Parcelable {
    /**
     * Reads both strings in the same order writeToParcel writes them; swapping either side would
     * swap id and code.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FidelityInfo> {
            override fun createFromParcel(source: Parcel): FidelityInfo = FidelityInfo(source)
            override fun newArray(size: Int): Array<FidelityInfo?> = arrayOfNulls(size)
        }
    }
}
