/*
 * Holds one debt entry that Gson maps from JSON by the SerializedName keys, and lets it travel
 * inside an Android Parcel. writeToParcel writes the fields in a fixed order and Creator reads
 * them back in that same order, so any change to one must be mirrored in the other.
 * DebtFlowResponseModel also relies on CREATOR to rebuild each nested debt from its parcel.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName


data class Debt(
        @SerializedName("debt_value")
        val debtValue: Double = 0.0,
        @SerializedName("order_id")
        val orderId: String? = "",
        @SerializedName("order_state")
        val orderState: String? = "",
        @SerializedName("pay_debt")
        val payDebt: Boolean,
        @SerializedName("reason")
        val reason: String? = "",
        @SerializedName("return_products")
        val returnProducts: Boolean? = false,
        @SerializedName("store_name")
        val storeName: String? = "",
        @SerializedName("tool_tip_reason")
        val toolTipReason: String? = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(debtValue)
            writeString(orderId)
            writeString(orderState)
            // The boolean is stored as an int (1 or 0), and the reader treats any nonzero value as
            // true.
            writeInt(if (payDebt) 1 else 0)
            writeString(reason)
            // Nullable flag: a presence marker precedes the value
            if (returnProducts != null) {
                writeInt(1)
                writeInt(if (returnProducts) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(storeName)
            writeString(toolTipReason)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Debt> {
        override fun createFromParcel(parcel: Parcel): Debt {
            // Arguments are read positionally, in the order writeToParcel wrote them. For
            // returnProducts the marker is read first and the flag only when the marker is
            // nonzero, so a null value comes back as null rather than false.
            return Debt(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Debt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Debt> = Creator()
    }
}
