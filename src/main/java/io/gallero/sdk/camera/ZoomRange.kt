package io.gallero.sdk.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Simple data class to hold the minimum and maximum supported zoom ratio for the current camera
 * @param minZoomRatio the camera supports this as minimum zoom ratio. Allowed values are from 0.5f to 100f.
 * Default value is 0.5f
 * @param maxZoomRatio the camera supports this as maximum zoom ratio. Allowed values are from 0.5f to 100f.
 * Default value is 100f
 */
@Suppress("unused")
data class ZoomRange(val minZoomRatio: Float = 0.5f, val maxZoomRatio: Float = 100f) :
    Parcelable, Serializable {

    /**
     * Equal min and max values are accepted. Only min > max, or either value outside 0.5f..100f,
     * is rejected.
     */
    init {
        // Check some preconditions
        if (minZoomRatio > maxZoomRatio || minZoomRatio !in 0.5f..100f || maxZoomRatio !in 0.5f..100f) {
            throw IllegalArgumentException("minZoomFactor must be in the range from 0.5f to 100f")
        }
    }

    //region == Parcelable Implementation ==
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel, which reads min first and max second. Swapping
     * one side only exchanges the two values and can trip the init check.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(minZoomRatio)
        out.writeFloat(maxZoomRatio)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ZoomRange> {
        override fun createFromParcel(source: Parcel): ZoomRange {
            return ZoomRange(source.readFloat(), source.readFloat())
        }

        override fun newArray(size: Int): Array<ZoomRange?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
