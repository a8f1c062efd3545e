/*
 * Represents one product inside a whim, mapped by Gson and parcelled field by field. The nullable
 * state string drives the isCreated and isRemoved flags. The product's parcel record has no length
 * prefix, so ActionPointWhim reads it by consuming exactly the fields written here, in the same
 * order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

private const val STATE_CREATED = "CREATED"

/**
 * This constant is public and top-level, while STATE_CREATED is private to this file.
 */
const val STATE_REMOVED = "REMOVED"

data class ActionPointWhimProduct(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("whim_action_point_id") val whimActionPointId: String,
        @SerializedName("whim_product_id") val whimProductId: String?,
        @SerializedName("quantity") val quantity: String,
        @SerializedName("added") val added: Boolean,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("state") val state: String?): Parcelable {

    /**
     * A null or unrecognised state makes both flags false, and a single state can never make both
     * true.
     */
    val isCreated get() = state == STATE_CREATED
    val isRemoved get() = state == STATE_REMOVED

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(name)
            writeString(whimActionPointId)
            // writeString accepts null and readString returns it, so the nullable whimProductId
            // and state round-trip unchanged; the other strings are read back with non-null
            // assertions.
            writeString(whimProductId)
            writeString(quantity)
            // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (added) 1 else 0)
            writeString(imageUrl)
            writeString(state)
        }
    }

    class Creator : Parcelable.Creator<ActionPointWhimProduct> {

        override fun createFromParcel(parcel: Parcel) = ActionPointWhimProduct(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                whimActionPointId = parcel.readString()!!,
                whimProductId = parcel.readString(),
                quantity = parcel.readString()!!,
                added = parcel.readInt() != 0,
                imageUrl = parcel.readString()!!,
                state = parcel.readString())

        override fun newArray(size: Int): Array<ActionPointWhimProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPointWhimProduct> = Creator()
    }
}
