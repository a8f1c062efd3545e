/*
 * Bundles a product to confirm with optional order context, price, photo, origin and several
 * flags, and flattens it into an Android Parcel so it can pass between components. writeToParcel
 * and FlowProductModelViewCreator.createFromParcel must stay in lockstep: every field is written
 * and read at the same position. Nullable non-string values are preceded by a presence int. equals
 * and hashCode cover all fifteen constructor values, so two instances with the same content
 * compare equal.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

class FlowProductModelView(
        val productToConfirm: ProductModel,
        val viewType: String,
        val ean: String? = null,
        val reasonInfo: ChangeProductReasonInfo? = null,
        val isFlowTryManually: Boolean = false,
        val orderProduct: ProductModel? = null,
        val orderId: String = "",
        val newPrice: Double? = null,
        val photo: String? = null,
        val isTrustworthy: Boolean? = null,
        val isBlockListed: Boolean? = null,
        val validatedUserPreference: Boolean? = null,
        val eventAssigned: String? = null,
        val origin: String? = null,
        val fromSparkScan: Boolean = false
) : Parcelable {

    /**
     * True only when orderProduct is non-null and its hasProductSuggestion returns true; the smart
     * cast works because orderProduct is a val, so callers get false rather than a null check.
     */
    val isOrderProductEligible: Boolean
        get() = (orderProduct != null
                && orderProduct.hasProductSuggestion())

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first with no presence flag because the value is non-null; the reader calls
        // ProductModel.CREATOR at this same position.
        productToConfirm.writeToParcel(parcel, flags)
        parcel.writeString(viewType)
        // Parcel strings carry their own null marker, so ean, photo, eventAssigned and origin need
        // no separate presence int.
        parcel.writeString(ean)
        if (reasonInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reasonInfo.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints; the reader maps any non-zero value to true.
        parcel.writeInt(if (isFlowTryManually) 1 else 0)
        if (orderProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(orderId)
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }
        parcel.writeString(photo)
        // Nullable Booleans take one or two ints: null writes just 0, false writes 1 then 0, true
        // writes 1 then 1.
        if (isTrustworthy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrustworthy) 1 else 0)
        }
        if (isBlockListed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlockListed) 1 else 0)
        }
        if (validatedUserPreference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (validatedUserPreference) 1 else 0)
        }
        parcel.writeString(eventAssigned)
        parcel.writeString(origin)
        parcel.writeInt(if (fromSparkScan) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Compares every constructor value, nested models through their own equals; the derived
     * isOrderProductEligible is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowProductModelView) return false

        if (productToConfirm != other.productToConfirm) return false
        if (viewType != other.viewType) return false
        if (ean != other.ean) return false
        if (reasonInfo != other.reasonInfo) return false
        if (isFlowTryManually != other.isFlowTryManually) return false
        if (orderProduct != other.orderProduct) return false
        if (orderId != other.orderId) return false
        if (newPrice != other.newPrice) return false
        if (photo != other.photo) return false
        if (isTrustworthy != other.isTrustworthy) return false
        if (isBlockListed != other.isBlockListed) return false
        if (validatedUserPreference != other.validatedUserPreference) return false
        if (eventAssigned != other.eventAssigned) return false
        if (origin != other.origin) return false
        if (fromSparkScan != other.fromSparkScan) return false

        return true
    }

    /**
     * Folds each field with multiplier 31 in the same order as equals, using 0 for null and 1 or 0
     * for booleans, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = productToConfirm.hashCode()
        result = 31 * result + viewType.hashCode()
        result = 31 * result + (ean?.hashCode() ?: 0)
        result = 31 * result + (reasonInfo?.hashCode() ?: 0)
        result = 31 * result + (if (isFlowTryManually) 1 else 0)
        result = 31 * result + (orderProduct?.hashCode() ?: 0)
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (newPrice?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (isTrustworthy?.hashCode() ?: 0)
        result = 31 * result + (isBlockListed?.hashCode() ?: 0)
        result = 31 * result + (validatedUserPreference?.hashCode() ?: 0)
        result = 31 * result + (eventAssigned?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (if (fromSparkScan) 1 else 0)
        return result
    }

    override fun toString(): String =
            "FlowProductModelView(productToConfirm=$productToConfirm, viewType=$viewType, ean=$ean, " +
                    "reasonInfo=$reasonInfo, isFlowTryManually=$isFlowTryManually, orderProduct=$orderProduct, " +
                    "orderId=$orderId, newPrice=$newPrice, photo=$photo, isTrustworthy=$isTrustworthy, " +
                    "isBlockListed=$isBlockListed, validatedUserPreference=$validatedUserPreference, " +
                    "eventAssigned=$eventAssigned, origin=$origin, fromSparkScan=$fromSparkScan)"

    class FlowProductModelViewCreator: Parcelable.Creator<FlowProductModelView> {
        /**
         * Reads in exactly the write order; viewType and orderId use !! because writeToParcel
         * always writes them non-null, so a parcel holding null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FlowProductModelView {
            return parcel.run {
                FlowProductModelView(
                        productToConfirm = ProductModel.CREATOR.createFromParcel(parcel),
                        viewType = readString()!!,
                        ean = readString(),
                        reasonInfo = if (readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ChangeProductReasonInfo>().createFromParcel(parcel),
                        isFlowTryManually = readInt() != 0,
                        orderProduct = if (readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                        orderId = readString()!!,
                        newPrice = if (readInt() == 0) null else readDouble(),
                        photo = readString(),
                        isTrustworthy = if (readInt() == 0) null else readInt() != 0,
                        isBlockListed = if (readInt() == 0) null else readInt() != 0,
                        validatedUserPreference = if (readInt() == 0) null else readInt() != 0,
                        eventAssigned = readString(),
                        origin = readString(),
                        fromSparkScan = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<FlowProductModelView?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowProductModelView> = FlowProductModelViewCreator()
    }
}
