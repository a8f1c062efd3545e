/*
 * Models one payment attempt as Gson reads it, with card display fields and a status and
 * sub-status pair. The predicates match fixed codes ignoring case. The parcel methods write and
 * read all seven nullable strings in declaration order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentMethod(
    @field:SerializedName("payment_method") val paymentMethod: String?,
    @field:SerializedName("gateway") val gateway: String?,
    @field:SerializedName("card_number") val cardNumber: String?,
    @field:SerializedName("card_color") val cardColor: String?,
    @field:SerializedName("card_provider") val cardProvider: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("sub_status") val subStatus: String?
) : Parcelable {
    /**
     * Kotlin's nullable equals returns false for a null paymentMethod instead of throwing, and
     * ignores case, so "payless" also matches.
     */
    fun isPayless(): Boolean = paymentMethod.equals("PAYLESS", true)

    /**
     * A Payless error only counts when the sub-status is PRODUCTS_VALIDATION; other Payless errors
     * return false here.
     */
    fun isPaylessQAError(): Boolean =
        isPayless() && status.equals("ERROR", true) && subStatus.equals("PRODUCTS_VALIDATION", true)

    fun isReleasedToCash(): Boolean =
        status.equals("ERROR", true) && subStatus.equals("RELEASED_TO_CASH", true)

    fun isTimeoutError(): Boolean =
        status.equals("ERROR", true) && subStatus.equals("MAXIMUM_PAYMENT_TIME", true)

    companion object CREATOR : Parcelable.Creator<SkPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): SkPaymentMethod {
            // The arguments follow the order of writeToParcel, so adding a field means changing
            // both methods together.
            return SkPaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentMethod)
        out.writeString(gateway)
        out.writeString(cardNumber)
        out.writeString(cardColor)
        out.writeString(cardProvider)
        out.writeString(status)
        out.writeString(subStatus)
    }
}
