/*
 * Request body for a report about an order at a store, serialized by Gson under the snake_case
 * keys and Parcelable so it can be passed in a Parcel.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProblemsMarketReasonsBody(
    @SerializedName("report_type")
    val reportType: String? = null,
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("store_id")
    val storeId: Long,
    @SerializedName("comments")
    val comments: String? = null
) : Parcelable {

  /**
   * Reads the four fields in exactly the order writeToParcel writes them: string, long, long,
   * string. Reordering either side puts values into the wrong fields. readString may return null,
   * which the nullable reportType and comments accept.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readLong(),
      parcel.readLong(),
      parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(reportType)
    parcel.writeLong(orderId)
    parcel.writeLong(storeId)
    parcel.writeString(comments)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProblemsMarketReasonsBody> {
      override fun createFromParcel(parcel: Parcel): ProblemsMarketReasonsBody {
        return ProblemsMarketReasonsBody(parcel)
      }

      override fun newArray(size: Int): Array<ProblemsMarketReasonsBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
