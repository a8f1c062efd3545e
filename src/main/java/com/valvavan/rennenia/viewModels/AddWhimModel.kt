/*
 * Holds one whim line (name, sale type, quantity, optional weight and prices) and moves it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed
 * field order. Each nullable Double is written as an int presence flag, followed by the value only
 * when present. getFormattedTotal picks the unit or weight total by sale type for display, while
 * equals and hashCode compare only the constructor fields.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable
import unnamed.emptyString
import unnamed.formatAmount
import unnamed.toDoubleOrZero

class AddWhimModel(var name: String = String.emptyString(),
                   var saleType: SaleType = SaleType.UNITS,
                   var quantity: Int = 0,
                   var weight: Double? = null,
                   var unitPrice: Double = 0.0,
                   var totalPrice: Double? = null,
                   var weightTotalPrice: Double? = null) : Parcelable {

    /** Buying notes shown under the product name: the customer's notes on the product a whim replaces; none otherwise. */
    var buyInstructions: String = String.emptyString()

    fun getFormattedTotal(): String {
        return formatAmount(when {
            saleType == SaleType.UNITS -> totalPrice.toDoubleOrZero()
            else -> weightTotalPrice.toDoubleOrZero()
        })
    }

    /**
     * Field order here must match createFromParcel exactly; buyInstructions goes last because the
     * reader sets it after construction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        saleType.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        // A null weight writes only a 0 flag and no double, so the reader sees 0, returns null and
        // consumes no value; a weight of 2.5 writes 1 and then 2.5.
        weight?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(unitPrice)
        totalPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        weightTotalPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(buyInstructions)
    }


    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddWhimModel> {
            override fun createFromParcel(parcel: Parcel): AddWhimModel {
                // Arguments are read in constructor order, matching writeToParcel; a null name in
                // the parcel fails the non-null assertion and throws.
                return AddWhimModel(
                        parcel.readString()!!,
                        SaleType.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        when {
                            parcel.readInt() == 0 -> null
                            else -> parcel.readDouble()
                        },
                        parcel.readDouble(),
                        when {
                            parcel.readInt() == 0 -> null
                            else -> parcel.readDouble()
                        },
                        when {
                            parcel.readInt() == 0 -> null
                            else -> parcel.readDouble()
                        }
                ).apply { buyInstructions = parcel.readString() ?: String.emptyString() }
            }

            override fun newArray(size: Int): Array<AddWhimModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * buyInstructions takes no part in equality, so models that differ only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddWhimModel) return false
        if (name != other.name) return false
        if (saleType != other.saleType) return false
        if (quantity != other.quantity) return false
        // Boxed comparison: equals() semantics rather than IEEE 754
        if ((weight as Any?) != other.weight) return false
        // compareTo, like the boxed comparisons, treats NaN as equal to NaN and 0.0 as different
        // from -0.0, which matches the Double.hashCode values used in hashCode.
        if (unitPrice.compareTo(other.unitPrice) != 0) return false
        if ((totalPrice as Any?) != other.totalPrice) return false
        if ((weightTotalPrice as Any?) != other.weightTotalPrice) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + saleType.hashCode()
        result = 31 * result + quantity
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (weightTotalPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddWhimModel(name=$name, saleType=$saleType, quantity=$quantity, weight=$weight, unitPrice=$unitPrice, totalPrice=$totalPrice, weightTotalPrice=$weightTotalPrice)"
    }

}
