/*
 * Carries an analytics event name and its string parameters across Android parcels. writeToParcel
 * writes the event name, then the entry count, then each key and value in turn. CREATOR reads them
 * back in that same order, so any change to one side must be mirrored in the other.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class AnalyticsDataModel(
    val sourceEvent: String,
    val params: Map<String, String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceEvent)
        // The count goes first so the reader knows how many pairs follow: two entries give name,
        // 2, k1, v1, k2, v2.
        parcel.writeInt(params.size)

        params.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsDataModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AnalyticsDataModel {
                val sourceEvent = parcel.readString()!!
                val countParams = parcel.readInt()
                // LinkedHashMap keeps entries in read order, which matches the order forEach
                // visited them when writing.
                val params = LinkedHashMap<String?, String?>(countParams)

                repeat(countParams) {
                    val key = parcel.readString()
                    val value = parcel.readString()

                    params[key] = value
                }

                // Entries are taken as read from the parcel, without null checks
                return AnalyticsDataModel(sourceEvent, params as Map<String, String>)
            }

            override fun newArray(size: Int): Array<AnalyticsDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
