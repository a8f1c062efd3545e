/*
 * Wraps a payless barcode response together with a store id for the UI, keeping timestamps and
 * status as raw strings. The secondary constructor copies each response field and adds storeId,
 * and visibleSeconds parses sentAt and showUntil to get how long the barcode stays shown.
 * writeToParcel and createFromParcel must agree on the order: seven strings, then storeId.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.payless.PaylessBarcodeResponse
import unnamed.toDate

data class PaylessBarcodeModelView(
    val barcode: String,
    private val expiresAt: String,
    private val showUntil: String,
    private val id: String,
    val orderId: String,
    private val sentAt: String,
    private val status: String,
    val storeId: Int
) : Parcelable {

    /**
     * storeId is not taken from the response, so the caller supplies it.
     */
    constructor(storeId: Int, paylessResponse: PaylessBarcodeResponse) : this(
        barcode = paylessResponse.barcode,
        expiresAt = paylessResponse.expiresAt,
        showUntil = paylessResponse.showUntil,
        id = paylessResponse.id,
        orderId = paylessResponse.orderId,
        sentAt = paylessResponse.sentAt,
        status = paylessResponse.status,
        storeId = storeId
    )

    // Seconds between sentAt and showUntil, never negative
    val visibleSeconds get() = run {
        // A timestamp that fails to parse falls back to 0L, so a valid showUntil with an
        // unparsable sentAt yields the whole span since the epoch in seconds.
        val sent = sentAt.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time ?: 0L
        val until = showUntil.toDate("yyyy-MM-dd'T'HH:mm:ss", true)?.time ?: 0L
        // Integer division truncates: a gap of 90,500 ms gives 90, and sentAt 10:00:00 with
        // showUntil 10:02:00 gives 120.
        val dif = (until - sent) / 1000
        if (dif >= 0L) dif else 0L
    }

    companion object CREATOR : Parcelable.Creator<PaylessBarcodeModelView> {
        override fun createFromParcel(parcel: Parcel): PaylessBarcodeModelView {
            // Every string is read with !!, matching the non-null fields, so a null in the parcel
            // throws.
            return PaylessBarcodeModelView(
                barcode = parcel.readString()!!,
                expiresAt = parcel.readString()!!,
                showUntil = parcel.readString()!!,
                id = parcel.readString()!!,
                orderId = parcel.readString()!!,
                sentAt = parcel.readString()!!,
                status = parcel.readString()!!,
                storeId = parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaylessBarcodeModelView>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(expiresAt)
        parcel.writeString(showUntil)
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(sentAt)
        parcel.writeString(status)
        parcel.writeInt(storeId)
    }

    override fun describeContents() = 0
}
