/*
 * Describes a handshake check for an order, mapped from JSON by Gson and made Parcelable so it can
 * travel between Android components.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HandshakeInformation(
        @SerializedName(value = "required") val required: Boolean,
        @SerializedName(value = "digit_count") val digitCount: Int,
        @SerializedName(value = "successful_validation") val isSuccessfulValidation: Boolean,
        @SerializedName(value = "key") val key: String?
) : Parcelable {
    /**
     * Booleans come back as ints where any non-zero value means true; the four reads must keep
     * writeToParcel's order: required, digitCount, isSuccessfulValidation, key.
     */
    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readInt(),
            source.readInt() != 0,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false, which the non-zero test on read turns back into the
        // same booleans.
        out.writeInt(if (required) 1 else 0)
        out.writeInt(digitCount)
        out.writeInt(if (isSuccessfulValidation) 1 else 0)
        out.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HandshakeInformation> {
            override fun createFromParcel(source: Parcel): HandshakeInformation = HandshakeInformation(source)
            override fun newArray(size: Int): Array<HandshakeInformation?> = arrayOfNulls(size)
        }
    }
}
