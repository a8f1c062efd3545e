/*
 * Lists the quantity units, each with a display label. A unit is parcelled as its constant name
 * and read back with valueOf, which throws for a null or unknown name.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable

enum class UnitType(val label: String) : Parcelable {
    UNITS("units"),
    KG("kg"),
    GR("gr");

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<UnitType> {
        override fun createFromParcel(parcel: Parcel): UnitType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<out UnitType?> = arrayOfNulls(size)
    }
}
