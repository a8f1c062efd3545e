/*
 * Describes one order topping read from JSON by Gson and carried in Parcels by hand-written
 * Parcelable code. The nullable description and price are kept raw for parceling, while the public
 * getters substitute empty text and "0.0".
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toppings(
    @SerializedName("id")
    val id: Long,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("description")
    private val _description: String?,
    @SerializedName("price")
    private val _price: String?,
    @SerializedName("topping_category")
    val toppingCategory: String?
) : Parcelable {

    val description: String
        get() = _description ?: ""

    val price: String
        get() = _price ?: "0.0"

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one side without
     * the other misaligns every later field.
     */
    private constructor(parcel: Parcel) : this(id = parcel.readLong(),
                                               unit = parcel.readInt(),
                                               _description = parcel.readString(),
                                               _price = parcel.readString(),
                                               toppingCategory = parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeInt(unit)
        // The raw nullable values are written, so a null survives the round trip instead of
        // turning into the getter's default.
        writeString(_description)
        writeString(_price)
        writeString(toppingCategory)
    }

    companion object CREATOR : Parcelable.Creator<Toppings> {
        override fun createFromParcel(parcel: Parcel): Toppings = Toppings(parcel)

        override fun newArray(size: Int): Array<Toppings?> = arrayOfNulls(size)
    }

}
