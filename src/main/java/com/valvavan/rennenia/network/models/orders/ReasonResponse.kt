/*
 * Carries one reason read from JSON by Gson and implements Parcelable by hand, so it can be put
 * into Android Bundles and Intents.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReasonResponse(@SerializedName("id") val idReason: Int, @SerializedName("report_type") val reportType: String, @SerializedName("description") val description: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, type, then description; createFromParcel reads them back in this same order, so
     * both must change together.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(idReason)
        out.writeString(reportType)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<ReasonResponse> {
        override fun createFromParcel(parcel: Parcel): ReasonResponse = ReasonResponse(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(i: Int): Array<ReasonResponse?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReasonResponse> = Creator()
    }
}
