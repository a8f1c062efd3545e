/*
 * Turns a generic notification's params map into a payless approval result and passes it through a
 * Parcel. The secondary constructor reads order_id, status, retailer_value and order_value, and a
 * status equal to payless_authorized in any letter case marks approval. Each nullable double is
 * parcelled as a 0/1 flag followed by the value only when present, and createFromParcel reads that
 * same sequence positionally.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.base.models.BaseNotificationModel

data class PaylessNotificationModelView(
    val notificationKey: String,
    val orderId: String,
    val wasApproved: Boolean,
    val orderValue: Double?,
    val requestedValue: Double?,
) : Parcelable {

    constructor(notification: BaseNotificationModel) : this(
        notificationKey = notification.notificationKey,
        orderId = notification.params.getValue("order_id") as String,
        wasApproved = (notification.params["status"] as String?)
            .equals(other = "payless_authorized", ignoreCase = true),
        orderValue = (notification.params["retailer_value"] as String?)?.toDouble(),
        requestedValue = (notification.params["order_value"] as String?)?.toDouble(),
    )

    companion object CREATOR : Parcelable.Creator<PaylessNotificationModelView> {
        override fun createFromParcel(parcel: Parcel): PaylessNotificationModelView {
            // Arguments are positional, so they must follow the constructor and writeToParcel
            // order: key, orderId, approval flag, then each optional double behind its flag.
            return PaylessNotificationModelView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaylessNotificationModelView>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationKey)
        parcel.writeString(orderId)
        parcel.writeInt(if (wasApproved) 1 else 0)
        // For orderValue 12.5 this writes 1 then 12.5; for null only 0, so the reader skips
        // readDouble.
        if (orderValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(orderValue)
        }
        if (requestedValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(requestedValue)
        }
    }

    override fun describeContents() = 0
}
