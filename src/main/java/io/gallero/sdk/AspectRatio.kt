/*
 * Holds a width and height pair that can be passed through an Android Parcel or through Java
 * serialization.
 */
package io.gallero.sdk

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class AspectRatio(val width: Double, val height: Double) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(width)
        out.writeDouble(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatio> = AspectRatioCreator()
    }

    class AspectRatioCreator : Parcelable.Creator<AspectRatio> {
        override fun createFromParcel(parcel: Parcel): AspectRatio {
            // Kotlin evaluates arguments left to right, so the first double read becomes width and
            // the second height, matching the order writeToParcel writes them.
            return AspectRatio(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<AspectRatio?> {
            return arrayOfNulls(size)
        }
    }
}
