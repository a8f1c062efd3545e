/*
 * Lists how an item is sold, by units or by weight, and is Parcelable so a value can be passed
 * through bundles and intents.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable

enum class SaleType(val type: String) : Parcelable {
    UNITS("Units"),
    WEIGHT("Weight");

    /**
     * Writes the constant name rather than type so that createFromParcel can rebuild it with
     * valueOf, which throws for a name the enum does not declare.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun isUnits(saleType: SaleType): Boolean {
            return saleType == UNITS
        }

        fun isWeight(saleType: SaleType): Boolean {
            return saleType == WEIGHT
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SaleType> = object : Parcelable.Creator<SaleType> {

            override fun createFromParcel(parcel: Parcel): SaleType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SaleType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
