/*
 * Holds a KeyItemSummary key with a label and value, parceling the key by its enum constant name
 * followed by the two strings.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class SummaryModel (
    val key: KeyItemSummary,
    val label: String,
    val value: String
    ) : Parcelable {

    class Creator : Parcelable.Creator<SummaryModel> {
        override fun createFromParcel(parcel: Parcel): SummaryModel {
            // valueOf rebuilds the key from its stored name and throws if no constant matches; all
            // three strings must be non-null or !! throws.
            return SummaryModel(
                KeyItemSummary.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SummaryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SummaryModel> = Creator()
    }
}
