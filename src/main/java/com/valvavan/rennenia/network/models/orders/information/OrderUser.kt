/*
 * Describes the order's user as Gson reads it. Every field is nullable and exposed through getters
 * that substitute 0 or an empty string, and some getters build derived display names.
 * writeToParcel stores the backing fields in declaration order, with a 0/1 flag before the id and
 * the high-value flag as an int. Creator reads them back as constructor arguments in that same
 * order. The name and replacement_criteria_id fields pass through the parcel but have no getter
 * here.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderUser(
        @SerializedName("id") private val _id: Long? = null,
        @SerializedName("first_name") private val _firstName: String? = null,
        @SerializedName("last_name") private val _lastName: String? = null,
        @SerializedName("identification") private val _identification: String? = null,
        @SerializedName("replacement_criteria_id") private val _replacementCriteriaId: String? = null,
        @SerializedName("phone") private val _phone: String? = null,
        @SerializedName("name") private val _name: String? = null,
        @SerializedName("email") private val _email: String? = null,
        @SerializedName("pic") private val _pic: String? = null,
        @SerializedName("is_high_value_user") private val highValueUser: Boolean = false
) : Parcelable {
    val id: Long
        get() = _id ?: 0L

    /**
     * Joins the trimmed first and last names with one space. A missing last name leaves a trailing
     * space, for example "Ana ".
     */
    val completeName: String
        get() = "$firstName $lastName"

    val identification: String
        get() = _identification ?: ""

    val firstName: String
        get() = _firstName?.trim() ?: ""

    val lastName: String
        get() = _lastName?.trim() ?: ""

    val phone: String
        get() = _phone ?: ""

    val pic: String
        get() = _pic ?: ""

    val email: String
        get() = _email ?: ""

    /**
     * Builds the first name plus the uppercased initial of the last name and a dot. Example: first
     * "ana" and last "ruiz" give "ana R.", and a blank last name adds nothing.
     */
    val shortName: String
        get() = firstName + (lastName.takeIf { it.isNotBlank() }?.let { " ${it.first().uppercaseChar()}." } ?: "")

    /**
     * Keeps only whitespace, letters, digits and dots, so "Ana-Luz R." becomes "AnaLuz R.".
     */
    val shortNameSanitized: String
        get() = shortName.filter {
            it.isWhitespace() || it.isLetterOrDigit() || it == '.'
        }

    fun isHighValueUser(): Boolean = highValueUser

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(_id)
        }
        parcel.writeString(_firstName)
        parcel.writeString(_lastName)
        parcel.writeString(_identification)
        parcel.writeString(_replacementCriteriaId)
        parcel.writeString(_phone)
        parcel.writeString(_name)
        parcel.writeString(_email)
        parcel.writeString(_pic)
        parcel.writeInt(if (highValueUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderUser> {
        override fun createFromParcel(parcel: Parcel): OrderUser {
            // Kotlin evaluates these arguments left to right. That is what keeps the reads in the
            // same order writeToParcel wrote them.
            return OrderUser(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderUser> = Creator()
    }
}
