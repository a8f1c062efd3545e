/*
 * Models an order's payment state parsed by Gson: the current priority method, the last
 * transaction status and the list of priorities. The getters prefer priority and fall back to
 * transactionStatus one field at a time, so the color and number can come from different sources.
 * The parcel write and read handle the three values in one fixed order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentInfo(
    @field:SerializedName("current_priority") val priority: SkPaymentMethod?,
    @field:SerializedName("transaction_status") val transactionStatus: SkPaymentMethod?,
    @field:SerializedName("priorities") val priorities: List<SkPaymentPriorities>?
) : Parcelable {

    fun getCurrentCardProvider() = priority?.cardProvider

    fun getCurrentOrLastCardColor() = priority?.cardColor ?: transactionStatus?.cardColor
    fun getCurrentOrLastCardNumber() = priority?.cardNumber ?: transactionStatus?.cardNumber
    /**
     * Reuses getCurrentCardProvider for the priority side; for example, a priority with a null
     * cardProvider and a status with "X" yields "X".
     */
    fun getCurrentOrLastCardProvider() = getCurrentCardProvider() ?: transactionStatus?.cardProvider

    fun getCurrentOrLastPaymentMethod() = priority?.paymentMethod ?: transactionStatus?.paymentMethod

    companion object CREATOR : Parcelable.Creator<SkPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): SkPaymentInfo {
            // Reads must mirror writeToParcel exactly (flag, value, flag, value, flag, count,
            // items); any mismatch shifts every later read.
            return SkPaymentInfo(
                if (parcel.readInt() == 0) null else SkPaymentMethod.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SkPaymentMethod.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<SkPaymentPriorities>().apply {
                    // A two-item list was written as 1, 2 and then the items, so this loop runs
                    // twice; an empty list comes back empty, not null.
                    repeat(parcel.readInt()) {
                        add(SkPaymentPriorities.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SkPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (priority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priority.writeToParcel(out, flags)
        }

        if (transactionStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transactionStatus.writeToParcel(out, flags)
        }

        if (priorities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priorities.size)
            priorities.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
