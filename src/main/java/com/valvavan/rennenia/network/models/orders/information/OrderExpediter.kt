/*
 * Holds an order expediter's contact details and active flag as Gson maps them from JSON, and lets
 * them pass between Android components as a Parcelable. writeToParcel writes the seven fields in
 * declaration order, and Creator.createFromParcel reads them back in the same order into the
 * constructor. The active flag travels as 1 or 0.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderExpediter(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("phone")
        val phone: String?,
        @field:SerializedName("email")
        val email: String?,
        @field:SerializedName("first_name")
        val firstName: String?,
        @field:SerializedName("last_name")
        val lastName: String?,
        @field:SerializedName("is_active_in_orders_cms")
        val isActiveInOrdersCms: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match the read order in Creator exactly, or values land in the wrong
     * fields. The trailing Unit gives the with expression the Unit type the override needs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(phone)
        writeString(email)
        writeString(firstName)
        writeString(lastName)
        writeInt((if (isActiveInOrdersCms) 1 else 0))
        Unit
    }

    /**
     * Six strings, then an int turned into a Boolean by != 0, in constructor order.
     */
    class Creator : Parcelable.Creator<OrderExpediter> {
        override fun createFromParcel(source: Parcel): OrderExpediter = OrderExpediter(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
        )

        override fun newArray(size: Int): Array<OrderExpediter?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework finds it by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExpediter> = Creator()
    }
}
