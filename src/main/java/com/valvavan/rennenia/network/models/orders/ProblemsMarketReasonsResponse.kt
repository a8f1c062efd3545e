/*
 * Wraps the list of reasons received under the JSON key reasons, and makes it Parcelable by
 * writing the list size first and then each ReasonResponse in turn.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProblemsMarketReasonsResponse(
    @SerializedName("reasons")
    val reasons: List<ReasonResponse>
) : Parcelable {

  constructor(parcel: Parcel) : this(
      mutableListOf<ReasonResponse>().apply {
        // The leading count sets how many entries are read, so a count of 0 gives an empty list.
        // Each entry is read by its own CREATOR and must take exactly what its writeToParcel
        // wrote.
        repeat(parcel.readInt()) {
          add(ReasonResponse.CREATOR.createFromParcel(parcel))
        }
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(reasons.size)
    for (item in reasons) {
      item.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProblemsMarketReasonsResponse> {
      override fun createFromParcel(parcel: Parcel): ProblemsMarketReasonsResponse {
        return ProblemsMarketReasonsResponse(parcel)
      }

      override fun newArray(size: Int): Array<ProblemsMarketReasonsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
