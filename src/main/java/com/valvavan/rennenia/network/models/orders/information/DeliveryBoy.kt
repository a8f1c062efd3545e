/*
 * Holds a delivery person's record as Gson maps it from JSON keys, and lets it move between
 * Android components as a Parcelable. writeToParcel flattens every field in declaration order,
 * with booleans as 1 or 0 ints. Creator.createFromParcel reads the values back in that same order
 * and passes them positionally to the constructor, so the write list, the read list and the
 * parameter list must change together. Most fields are private, and the public shortCompleteName
 * builds a display label from two of them.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Outside code sees only id, telephone, address (the one var), profilePic, isReassigned, name,
 * transportMediaType and shortCompleteName. In shortCompleteName, a blank or null lastName adds
 * nothing, so firstName "Ana" with lastName "  " gives "Ana". A null firstName with lastName "doe"
 * gives " D.", with a leading space.
 */
data class DeliveryBoy(
        @field:SerializedName("id")
        val id: Int,

        @field:SerializedName("first_name")
        private val firstName: String?,

        @field:SerializedName("last_name")
        private val lastName: String?,

        @field:SerializedName("telephone")
        val telephone: String?,

        @field:SerializedName("gender")
        private val gender: String?,

        @field:SerializedName("birthday")
        private val birthday: String?,

        @field:SerializedName("identification_type")
        private val identificationType: Int,

        @field:SerializedName("identification")
        private val identification: String?,

        @field:SerializedName("email")
        private val email: String?,

        @field:SerializedName("state")
        private val state: Int,

        @field:SerializedName("created_at")
        private val createdAt: String?,

        @field:SerializedName("address")
        var address: String?,

        @field:SerializedName("city")
        private val city: String?,

        @field:SerializedName("country")
        private val country: String?,

        @field:SerializedName("profile_pic")
        val profilePic: String?,

        @field:SerializedName("type")
        private val type: String?,

        @field:SerializedName("is_active")
        private val isActive: Boolean,

        @field:SerializedName("reassigned")
        val isReassigned: Boolean,

        @field:SerializedName("payment_type")
        private val paymentType: String?,

        @field:SerializedName("payment_identification")
        private val paymentIdentification: String?,

        @field:SerializedName("payment_telephone")
        private val paymentTelephone: String,

        @field:SerializedName("cms_zone_id")
        private val cmsZoneId: Int,

        @field:SerializedName("is_expert")
        private val isExpert: Boolean,

        @field:SerializedName("pos_terminal")
        private val posTerminal: Boolean,

        @field:SerializedName("name")
        val name: String?,

        @field:SerializedName("acceptanceRate")
        private val acceptanceRate: Int,

        @field:SerializedName("avgEta")
        private val avgEta: Int,

        @field:SerializedName("transport_media_type")
        val transportMediaType: String?

) : Parcelable {

    // First name followed by the upper-cased initial of the last name, e.g. "John D."
    val shortCompleteName: String
        get() = "${firstName ?: ""}${lastName?.takeIf { it.isNotBlank() }
                ?.let { " ${it.first().toString().uppercase(Locale.ROOT)}." }
                ?: ""}"

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Each write here pairs by position with a read in Creator.createFromParcel. Adding, dropping
    // or moving a field on one side only shifts every later value and breaks or garbles the
    // decode.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(firstName)
        writeString(lastName)
        writeString(telephone)
        writeString(gender)
        writeString(birthday)
        writeInt(identificationType)
        writeString(identification)
        writeString(email)
        writeInt(state)
        writeString(createdAt)
        writeString(address)
        writeString(city)
        writeString(country)
        writeString(profilePic)
        writeString(type)
        // Booleans go as ints, true as 1 and false as 0, and the reader turns them back with != 0.
        writeInt((if (isActive) 1 else 0))
        writeInt((if (isReassigned) 1 else 0))
        writeString(paymentType)
        writeString(paymentIdentification)
        // This field is declared non-null, and the matching read asserts it with !!, so a null
        // coming back from the parcel throws there.
        writeString(paymentTelephone)
        writeInt(cmsZoneId)
        writeInt((if (isExpert) 1 else 0))
        writeInt((if (posTerminal) 1 else 0))
        writeString(name)
        writeInt(acceptanceRate)
        writeInt(avgEta)
        writeString(transportMediaType)

        // with returns its block's last value, and Unit makes this expression body's type match
        // the Unit return of the overridden method.
        Unit
    }

    // Reads in write order, and the arguments are positional, so the Nth read must land on the Nth
    // constructor parameter.
    class Creator : Parcelable.Creator<DeliveryBoy> {
        override fun createFromParcel(source: Parcel): DeliveryBoy = DeliveryBoy(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString()
        )

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DeliveryBoy?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a static Java field, which is where the Android framework looks
    // for a Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryBoy> = Creator()
    }
}
