/*
 * Holds four identifier strings for an order, product, store type and vertical, and moves them
 * through a Parcel. writeToParcel writes them in declaration order and
 * FrequentQuestionAnalyticsModelCreator reads them back in that same order. Each read uses !!, so
 * all four must be non-null on both sides. equals and hashCode compare every field.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

class FrequentQuestionAnalyticsModel(
    val orderId: String,
    val productId: String,
    val storeType: String,
    val vertical: String) : Parcelable {

    //region Creator
    class FrequentQuestionAnalyticsModelCreator : Parcelable.Creator<FrequentQuestionAnalyticsModel> {
        override fun newArray(size: Int): Array<FrequentQuestionAnalyticsModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads must match the write order exactly; because all four values are strings, swapping
         * two reads would silently put, for example, productId into orderId with no error.
         */
        override fun createFromParcel(parcel: Parcel): FrequentQuestionAnalyticsModel {

            return parcel.run {
                FrequentQuestionAnalyticsModel(
                    orderId = readString()!!,
                    productId = readString()!!,
                    storeType = readString()!!,
                    vertical = readString()!!)
            }
        }
    }
    //endregion

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order here defines the layout the creator expects: orderId, productId, storeType,
        // vertical.
        parcel.run {
            writeString(orderId)
            writeString(productId)
            writeString(storeType)
            writeString(vertical)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentQuestionAnalyticsModel) return false

        if (orderId != other.orderId) return false
        if (productId != other.productId) return false
        if (storeType != other.storeType) return false
        if (vertical != other.vertical) return false

        return true
    }

    /**
     * Combines the four string hashes with multiplier 31 in equals order, so instances equal by
     * content hash alike.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + storeType.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun toString(): String = "FrequentQuestionAnalyticsModel(orderId=$orderId, productId=$productId, storeType=$storeType, vertical=$vertical)"
    //endregion

    //region CompanionObject
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequentQuestionAnalyticsModel> = FrequentQuestionAnalyticsModelCreator()
    }
    //endregion
}
