/*
 * Carries a telephone number, with an optional uuid and provider, between Android components as a
 * Parcelable. writeToParcel writes the three strings, and the nested Creator, exposed through the
 * CREATOR field, builds the object again from them.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

internal data class TelephoneData(
    val telephone: String,
    var uuid: String? = null,
    var provider: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(telephone)
        out.writeString(uuid)
        out.writeString(provider)
    }

    class Creator : Parcelable.Creator<TelephoneData> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, so the two orders must
         * change together or the fields get mixed up.
         */
        override fun createFromParcel(parcel: Parcel): TelephoneData =
            TelephoneData(
                telephone = parcel.readString()!!,
                uuid = parcel.readString(),
                provider = parcel.readString(),
            )

        override fun newArray(size: Int): Array<TelephoneData?> =
            arrayOfNulls<TelephoneData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelephoneData> = Creator()
    }
}
