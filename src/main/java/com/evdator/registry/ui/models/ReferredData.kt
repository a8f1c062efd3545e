/*
 * Records whether the user was referred plus an optional referral id, and passes both through a
 * Parcel as an int flag followed by a nullable string.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class ReferredData(
    val isReferred: Boolean,
    val idReferred: String? = null
): Parcelable {

    class Creator : Parcelable.Creator<ReferredData> {
        override fun createFromParcel(parcel: Parcel): ReferredData {
            // Order matches writeToParcel: the int comes first and reads as true when nonzero,
            // then the id, which may be null.
            return ReferredData(
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReferredData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isReferred) 1 else 0)
        parcel.writeString(idReferred)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReferredData> = Creator()
    }
}
