/*
 * Holds a title and subtitle pair and parcels it as two strings. CREATOR reads them back in the
 * same order they were written.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Extracted data from barcode depending on barcode document format.
 *
 * @property[title] barcode document format label
 * @property[subtitle] barcode formatted data
 */
data class BarcodeFormattedData(
    private val title: String,
    private val subtitle: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Title must be written before subtitle because createFromParcel reads the first string as
        // title.
        out.writeString(title)
        out.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeFormattedData> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormattedData {
                // The !! assertions throw if a string reads back as null. Both fields are
                // non-null, so a parcel written by writeToParcel always yields two strings.
                return BarcodeFormattedData(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BarcodeFormattedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
