package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model for Abuse Report, the response to API-REST.
 *
 * @property orderId     The order id to report abuse.
 * @property storekeeperId The storekeeper_id.
 * @property reportReason The abuse reason.
 * @property reportType The report type.
 * @property reportDescription The description message.
 */
data class AbuseReportResponse(
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("storekeeper_id")
        val storekeeperId: Int,
        @SerializedName("report_reason")
        val reportReason: String,
        @SerializedName("report_type")
        val reportType: String,
        @SerializedName("report_description")
        val reportDescription: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbuseReportResponse> = object : Parcelable.Creator<AbuseReportResponse> {
            override fun createFromParcel(psource: Parcel) = AbuseReportResponse(psource)
            override fun newArray(size: Int) = arrayOfNulls<AbuseReportResponse>(size)
        }
    }

    /**
     * Each !! throws if a string reads back null; writeToParcel writes only non-null properties.
     */
    private constructor(psource: Parcel) : this(
            psource.readString()!!,
            psource.readInt(),
            psource.readString()!!,
            psource.readString()!!,
            psource.readString()!!
    )

    override fun describeContents() = 0

    /**
     * The write order must match the read order in the private constructor, so change both
     * together.
     */
    override fun writeToParcel(pdest: Parcel, pflags: Int) {
        pdest.writeString(orderId)
        pdest.writeInt(storekeeperId)
        pdest.writeString(reportReason)
        pdest.writeString(reportType)
        pdest.writeString(reportDescription)
    }

}
