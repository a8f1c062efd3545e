/*
 * Keeps the event and ean of a mission product response in Parcelable form, so MissionProductModel
 * can nest it inside its own Parcel. Either field may be null, and a null source response gives an
 * object with both fields null.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.MissionProductResponse

data class MissionProductResponseModelParcelable(
    val event: String?,
    private val ean: String?
): Parcelable {

    constructor(response: MissionProductResponse?): this(
        event = response?.event,
        ean = response?.ean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written and read in the same order, event then ean, with no presence marker, because a
        // written null string is read back as null.
        parcel.writeString(event)
        parcel.writeString(ean)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MissionProductResponseModelParcelable> {
        override fun createFromParcel(parcel: Parcel) =
            MissionProductResponseModelParcelable(
                event = parcel.readString(),
                ean = parcel.readString()
            )

        override fun newArray(size: Int): Array<MissionProductResponseModelParcelable?> = arrayOfNulls(size)
    }
}
