/*
 * Carries three Gson-mapped strings and makes them Parcelable by hand. writeToParcel writes
 * fileName, name and url in that order. The nested Creator, exposed through CREATOR, reads them
 * back in the same order.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @field:SerializedName("file_name") val fileName: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("url") val url: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(fileName)
            writeString(name)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UploadImageResponse> {
        /**
         * Reads the three strings in write order, and !! throws if any of them comes back null.
         */
        override fun createFromParcel(parcel: Parcel): UploadImageResponse {
            return UploadImageResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageResponse> = Creator()
    }
}
