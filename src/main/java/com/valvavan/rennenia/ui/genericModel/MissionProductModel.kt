/*
 * Holds one mission product for the UI and passes it between Android components as a Parcelable.
 * It is built in one of two ways. From a network MissionQuestion it copies the nested product
 * fields and wraps the response. From a Parcel, CREATOR reads the fields in exactly the order
 * writeToParcel writes them. The three predicates classify the event of the wrapped response.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.MissionQuestion

data class MissionProductModel(
    val id: String,
    private val missionId: String,
    val ean: String,
    val name: String,
    val image: String?,
    val price: Double,
    private val type: String,
    val unitType: String,
    val quantity: Int,
    val category: String,
    val retailId: String,
    private val response: MissionProductResponseModelParcelable?
): Parcelable {

    /**
     * True for either of two event strings. A null response or a null event gives false, because
     * the safe call yields null, which matches neither string.
     */
    fun isFoundWithScannerOrManual() = response?.event == "found_with_scanner" ||
            response?.event == "try_manually"

    fun isNotFound() = response?.event == "not_found"

    /**
     * Instances built from a MissionQuestion always have a non-null wrapper, so this is true when
     * the source response was null or had no event.
     */
    fun isResponseEmpty() = response?.event == null

    constructor(product: MissionQuestion): this(
        id = product.id,
        missionId = product.missionId,
        ean = product.missionProduct.ean,
        name = product.missionProduct.name,
        image = product.missionProduct.image,
        price = product.missionProduct.price,
        type = product.type,
        unitType = product.missionProduct.unitType,
        quantity = product.missionProduct.quantity,
        category = product.missionProduct.category,
        retailId = product.missionProduct.retailId,
        response = MissionProductResponseModelParcelable(product.response)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(missionId)
        parcel.writeString(ean)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeDouble(price)
        parcel.writeString(type)
        parcel.writeString(unitType)
        parcel.writeInt(quantity)
        parcel.writeString(category)
        parcel.writeString(retailId)
        // A 0 or 1 marker comes before the nested response so the reader knows whether to read it.
        // Keep every field in the same order as createFromParcel.
        if(response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MissionProductModel> {
        /**
         * Non-null strings are read with !!, so a Parcel holding null in any of those positions
         * throws here. Only image and response may be absent.
         */
        override fun createFromParcel(parcel: Parcel) = MissionProductModel(
            id = parcel.readString()!!,
            missionId = parcel.readString()!!,
            ean = parcel.readString()!!,
            name = parcel.readString()!!,
            image = parcel.readString(),
            price = parcel.readDouble(),
            type = parcel.readString()!!,
            unitType = parcel.readString()!!,
            quantity = parcel.readInt(),
            category = parcel.readString()!!,
            retailId = parcel.readString()!!,
            response = if(parcel.readInt() == 0) null else MissionProductResponseModelParcelable.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MissionProductModel?>  = arrayOfNulls(size)

    }
}
