/*
 * Carries a captured image's orientation and whether the capture was automatic, and can travel in
 * a Parcel or by Java serialization; writeToParcel and createFromParcel must keep the same order,
 * orientation first, then the flag.
 */
package io.gallero.sdk.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CaptureInfo(val imageOrientation: Int, val isCapturedAutomatically: Boolean) : Parcelable, Serializable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CaptureInfo> = CaptureInfoCreator()
  }

  private class CaptureInfoCreator : Parcelable.Creator<CaptureInfo> {
    override fun createFromParcel(parcel: Parcel): CaptureInfo =
      CaptureInfo(
        parcel.readInt(),
        parcel.readInt() != 0
      )

    override fun newArray(size: Int): Array<CaptureInfo?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(imageOrientation)
    out.writeInt(if (isCapturedAutomatically) 1 else 0)
  }
}
