/*
 * Holds per-order flags and codes that Gson maps from JSON through the SerializedName keys, and
 * carries them between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share one wire format, in which fields go out and come back in
 * constructor order, so the two methods must change together. Each nullable Boolean takes one or
 * two ints, while strings go through writeString and readString, which carry null on their own.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and handshakeType falls back to an empty string only when a Kotlin
 * caller leaves it out.
 */
data class AdditionalData(
    @SerializedName("check_in_required") val checkRequired: Boolean?,
    @SerializedName("requires_photo") val requiresPhoto: Boolean?,
    @SerializedName("requires_handshake") val requiresHandshake: Boolean?,
    @SerializedName("handshake_type") val handshakeType: String? = "",
    @SerializedName("auto_call_button") val autoCall: Boolean?,
    @SerializedName("return_allowed") val returnAllowed: Boolean?,
    @SerializedName("checkin_code") val checkCode: String?
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalData> = Creator()
    }

    class Creator : Parcelable.Creator<AdditionalData> {
        override fun newArray(size: Int): Array<AdditionalData?> {
            return arrayOfNulls(size)
        }

        /**
         * A false value was written as 1 then 0, so the flag 1 makes the second read return false.
         * A null was written as a single 0, so no second int is read and the next field starts
         * right after it.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalData {
            // Each nullable Boolean is preceded by a presence flag
            return AdditionalData(
                checkRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                requiresPhoto = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                requiresHandshake = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                handshakeType = parcel.readString(),
                autoCall = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                returnAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                checkCode = parcel.readString()
            )
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes 0, and a present value writes 1 followed by 1 for true or 0 for false. Each
        // Boolean below repeats this pattern.
        if (checkRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (checkRequired) 1 else 0)
        }

        if (requiresPhoto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requiresPhoto) 1 else 0)
        }

        if (requiresHandshake == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requiresHandshake) 1 else 0)
        }

        // The string sits between the Booleans at the exact position the reader expects, and
        // moving it would shift every later read.
        out.writeString(handshakeType)

        if (autoCall == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (autoCall) 1 else 0)
        }

        if (returnAllowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (returnAllowed) 1 else 0)
        }

        out.writeString(checkCode)
    }

    override fun describeContents(): Int {
        // Nothing here needs special marshalling flags such as file descriptors.
        return 0
    }
}
