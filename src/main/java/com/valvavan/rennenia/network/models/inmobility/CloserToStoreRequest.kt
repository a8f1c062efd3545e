/*
 * Holds an order id and a storekeeper id, named for JSON through Gson and written to or read from
 * a Parcel.
 */
package com.valvavan.rennenia.network.models.inmobility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CloserToStoreRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("storekeeper_id")
    val storekeeperId: Long
) : Parcelable {

  /**
   * Fields are written in the same order that createFromParcel reads them back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(orderId)
    writeLong(storekeeperId)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<CloserToStoreRequest> {
    override fun createFromParcel(parcel: Parcel): CloserToStoreRequest {
      return CloserToStoreRequest(parcel.readString()!!, parcel.readLong())
    }

    override fun newArray(size: Int): Array<CloserToStoreRequest?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CloserToStoreRequest> = Creator()
  }
}
