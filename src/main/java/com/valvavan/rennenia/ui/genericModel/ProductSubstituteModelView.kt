/*
 * Holds one product offered as a substitute, with its pricing, quantity limits and flags, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR is how the platform reaches that constructor. The getters at the
 * end supply fallbacks for missing quantities.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ProductSubstituteModelView(
  val productId: Long,
  val name: String,
  val quantityField: String?,
  val unitType: String,
  val image: String,
  val unitPrice: Double,
  val plu: String?,
  val selectedQuantityField: String?,
  val ean: String,
  val saleType: String,
  val stepQuantity: Int,
  val minQuantity: Int,
  val description: String? = "",
  val totalPrice: Double? = 0.0,
  val isOriginal: Boolean = false,
  val isWhim: Boolean = false,
  val isOriginProductWeightable: Boolean = false,
  val maxQuantity: Int = Int.MAX_VALUE,
  val isUserSuggested: Boolean = false,
  val presentationQuantity: String? = "",
  val comments: String? = null,
  val userFirstName: String? = null,
  val scannable: Boolean = false,
  val score: Double = 0.0,
  val isEnabled: Boolean = false
) : Parcelable {
  
  /**
   * Reads each field in the exact order writeToParcel wrote it. A read marked !! throws if a null
   * string arrives for a non-null field. totalPrice first reads a presence int: 0 gives null, and
   * any other value is followed by the double.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readDouble(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readDouble(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(productId)
    parcel.writeString(name)
    parcel.writeString(quantityField)
    parcel.writeString(unitType)
    parcel.writeString(image)
    parcel.writeDouble(unitPrice)
    parcel.writeString(plu)
    parcel.writeString(selectedQuantityField)
    parcel.writeString(ean)
    parcel.writeString(saleType)
    parcel.writeInt(stepQuantity)
    parcel.writeInt(minQuantity)
    parcel.writeString(description)
    // Presence flag first, then the value only when present
    if (totalPrice == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(totalPrice)
    }
    // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
    parcel.writeInt(if (isOriginal) 1 else 0)
    parcel.writeInt(if (isWhim) 1 else 0)
    parcel.writeInt(if (isOriginProductWeightable) 1 else 0)
    // Written as a plain int, so the default Int.MAX_VALUE comes back unchanged.
    parcel.writeInt(maxQuantity)
    parcel.writeInt(if (isUserSuggested) 1 else 0)
    parcel.writeString(presentationQuantity)
    parcel.writeString(comments)
    parcel.writeString(userFirstName)
    parcel.writeInt(if (scannable) 1 else 0)
    parcel.writeDouble(score)
    parcel.writeInt(if (isEnabled) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductSubstituteModelView> {
      
      override fun createFromParcel(parcel: Parcel): ProductSubstituteModelView {
        return ProductSubstituteModelView(parcel)
      }

      override fun newArray(size: Int): Array<ProductSubstituteModelView?> {
        return arrayOfNulls(size)
      }
    }
  }
  
  /**
   * Gives the string "0" when quantityField is null. For example, with both selectedQuantityField
   * and quantityField null, units also resolves to "0".
   */
  val quantityFieldOrZero: String
    get() = quantityField ?: "0"

  /**
   * The units to pick: the selected quantity, else the product's own quantity.
   */
  val units: String
    get() = selectedQuantityField ?: quantityFieldOrZero

  /**
   * Returns unitPrice as it is; totalPrice plays no part.
   */
  val price: Double
    get() = unitPrice
}
