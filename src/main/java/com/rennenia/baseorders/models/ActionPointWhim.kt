/*
 * Represents an action point whim that Gson maps from snake_case JSON keys and that Android passes
 * between components as a Parcelable. writeToParcel writes the scalar fields in a fixed order,
 * then the product count, then each product's own parcel record. Creator.createFromParcel reads
 * the values back in exactly that order, so the two methods must be changed together. Products are
 * rebuilt one after another through ActionPointWhimProduct.CREATOR, which reads from the same
 * shared parcel position.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionPointWhim(
        @SerializedName("id") val id: String,
        @SerializedName("description") val description: String,
        @SerializedName("action_point_id") val actionPointId: String,
        @SerializedName("estimated_price") val estimatedPrice: Double,
        @SerializedName("surcharge") val surcharge: Double,
        @SerializedName("price_rule_id") val priceRuleId: Int,
        @SerializedName("cash_only") val cashOnly: Boolean,
        @SerializedName("whim_products") val whimProducts: List<ActionPointWhimProduct>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(description)
            writeString(actionPointId)
            writeDouble(estimatedPrice)
            writeDouble(surcharge)
            writeInt(priceRuleId)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (cashOnly) 1 else 0)
            // The count comes first so the reader knows how many product records follow; for
            // example, two products are written as 2 followed by two records.
            writeInt(whimProducts.size)
            whimProducts.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator: Parcelable.Creator<ActionPointWhim> {

        override fun createFromParcel(parcel: Parcel): ActionPointWhim {
            // The non-null assertions rely on the writer having stored non-null strings in these
            // slots.
            return ActionPointWhim(
                    id = parcel.readString()!!,
                    description = parcel.readString()!!,
                    actionPointId = parcel.readString()!!,
                    estimatedPrice = parcel.readDouble(),
                    surcharge = parcel.readDouble(),
                    priceRuleId = parcel.readInt(),
                    cashOnly = parcel.readInt() != 0,
                    whimProducts = MutableList(parcel.readInt()) { ActionPointWhimProduct.CREATOR.createFromParcel(parcel)} )
        }

        override fun newArray(size: Int): Array<ActionPointWhim?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPointWhim> = Creator()
    }
}
