/*
 * A string key-value pair that can be parcelled, written as key then value and read back in that
 * order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PushDataModel(val key: String, val value: String) : Parcelable {

    /**
     * Both reads use !!, so a parcel holding a null string throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    /**
     * getKeyString and getValueString return the same values as the key and value properties.
     */
    fun getKeyString(): String = this.key

    fun getValueString(): String = this.value

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushDataModel> = object : Parcelable.Creator<PushDataModel> {
            override fun createFromParcel(source: Parcel): PushDataModel = PushDataModel(source)
            override fun newArray(size: Int): Array<PushDataModel?> = arrayOfNulls(size)
        }
    }
}
