/*
 * Holds picking limits read by Gson from the JSON keys in the annotations, and makes them
 * Parcelable. Each nullable field goes into the parcel as an int flag, 0 for null and 1 otherwise,
 * followed by the value only when the flag is 1. The Parcel constructor reads the same flags and
 * fields in the same order, so the two sides must always be changed together.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickingRules(
    @SerializedName("weighable_products_limits")
    val weighableProductsLimits: WeighableProductsLimits?,
    @SerializedName("max_order_bags")
    val maxOrderBags: Int?,
    @SerializedName("max_market_order_bags")
    val maxMarketOrderBags: Int?,
    @SerializedName("min_total_to_display_billing_info")
    val minTotalToDisplayBillingInfo: Double?
) : Parcelable {

  /**
   * Parcelable methods
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt().let {
        // A 0 flag means nothing else was written for this field, so no value is read and the next
        // int is the following field's flag.
        if (it == 0) null
        else WeighableProductsLimits.CREATOR.createFromParcel(parcel)
      },
      parcel.readInt().let {
        if (it == 0) null
        else parcel.readInt()
      },
      parcel.readInt().let {
        if (it == 0) null
        else parcel.readInt()
      },
      parcel.readInt().let {
        if (it == 0) null
        else parcel.readDouble()
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    weighableProductsLimits.apply {
      if (this == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        writeToParcel(parcel, flags)
      }
    }
    maxOrderBags.apply {
      if (this == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(this)
      }
    }
    maxMarketOrderBags.apply {
      if (this == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(this)
      }
    }
    minTotalToDisplayBillingInfo.apply {
      if (this == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeDouble(this)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickingRules> {
      override fun createFromParcel(parcel: Parcel): PickingRules {
        return PickingRules(parcel)
      }

      override fun newArray(size: Int): Array<PickingRules?> {
        return arrayOfNulls(size)
      }
    }
  }
}
