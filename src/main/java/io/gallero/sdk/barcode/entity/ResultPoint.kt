/*
 * Holds one x and y point of a decoded barcode and parcels it as two floats. BarcodeItem writes
 * and reads its points through this class.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcel
import android.os.Parcelable

class ResultPoint(val x: Float, val y: Float) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(x)
        out.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultPoint> {
            override fun createFromParcel(parcel: Parcel): ResultPoint {
                // Kotlin evaluates arguments left to right, so the first float read becomes x,
                // which matches the write order.
                return ResultPoint(parcel.readFloat(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<ResultPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
