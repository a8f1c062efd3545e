/*
 * Wraps a saved address from JSON, keeping every raw field private and nullable and exposing
 * getters that turn missing values into empty strings, zero or false. It satisfies LocationWrapper
 * by parsing the latitude and longitude strings into doubles. As a Parcelable, writeToParcel and
 * Creator.createFromParcel use one field order that follows the constructor, with a presence flag
 * before each nullable Int and Boolean. The two methods must be edited together.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as the raw strings and converted only when read.
 */
data class OrderAddress(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("application_user_id") private val _applicationUserId: Int? = null,
    @SerializedName("address") private val _address: String? = null,
    @SerializedName("active") private val _active: Boolean? = null,
    @SerializedName("lat") private val _latitude: String? = null,
    @SerializedName("lng") private val _longitude: String? = null,
    @SerializedName("description") private val _description: String? = null,
    @SerializedName("tag") private val _tag: String? = null,
    @SerializedName("comments") private val _comments: String? = null,
    @SerializedName("delivery_point") private val _deliveryPoint: Int? = null,
    @SerializedName("instructions") private val _instructions: String? = null
) : Parcelable, LocationWrapper {

    fun getId() = _id.orEmpty()

    fun getApplicationUserId() = _applicationUserId ?: 0

    override val address get() = _address.orEmpty()

    /**
     * Only an explicit true counts as active, and both null and false give false.
     */
    fun isActive() = _active == true

    /**
     * A lat of "19.43" gives 19.43, while null or non-numeric text such as "abc" gives 0.0. A
     * missing coordinate therefore reads the same as a real 0.0.
     */
    override val latitude get() = _latitude?.toDoubleOrNull() ?: 0.0

    override val longitude get() = _longitude?.toDoubleOrNull() ?: 0.0

    override val description get() = _description.orEmpty()

    fun getTag() = _tag.orEmpty()

    fun getComments() = _comments.orEmpty()

    /**
     * A missing delivery point reads as 0, the same as an explicit 0.
     */
    fun getDeliveryPoint() = _deliveryPoint ?: 0

    fun getInstructions() = _instructions.orEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddress> = Creator()
    }

    class Creator : Parcelable.Creator<OrderAddress> {
        override fun newArray(size: Int): Array<OrderAddress?> {
            return arrayOfNulls(size)
        }

        /**
         * An _applicationUserId of 42 arrives as the pair 1, 42. A lone 0 means null, and the next
         * read moves straight on to _address.
         */
        override fun createFromParcel(parcel: Parcel): OrderAddress {
            // Nullable numbers and booleans are preceded by a presence flag
            return OrderAddress(
                _id = parcel.readString(),
                _applicationUserId = if (parcel.readInt() != 0) parcel.readInt() else null,
                _address = parcel.readString(),
                _active = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                _latitude = parcel.readString(),
                _longitude = parcel.readString(),
                _description = parcel.readString(),
                _tag = parcel.readString(),
                _comments = parcel.readString(),
                _deliveryPoint = if (parcel.readInt() != 0) parcel.readInt() else null,
                _instructions = parcel.readString()
            )
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)

        // Writes flag 1 then the value, or a single 0 for null, matching what createFromParcel
        // expects at this position.
        if (_applicationUserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_applicationUserId)
        }

        out.writeString(_address)

        // After its flag, _active is stored as 1 or 0, so it takes two ints unless it is null.
        if (_active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (_active) 1 else 0)
        }

        out.writeString(_latitude)

        out.writeString(_longitude)

        out.writeString(_description)

        out.writeString(_tag)

        out.writeString(_comments)

        // The same flag-then-value pattern applies, and it must stay before _instructions to keep
        // the read order aligned.
        if (_deliveryPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_deliveryPoint)
        }

        out.writeString(_instructions)
    }

    override fun describeContents() = 0
}
