/*
 * Carries the whole debt-flow response: order counts, the debt list, earnings, and several flags,
 * mapped from JSON by Gson. hasReturnFlow and hasPayLess have no SerializedName, so Gson matches
 * them by property name. In the parcel, every field is written as an int presence marker followed
 * by its value only when it is non-null. Creator reads the fields back in exactly that order.
 * Nested values are delegated: debts go through Debt.writeToParcel and Debt.CREATOR, and earnings
 * through EarningsDebt.writeToParcel and its parcelize creator.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName


data class DebtFlowResponseModel(
        @SerializedName("complete_orders")
        val completeOrders: Int? = 0,
        @SerializedName("debts")
        val debts: List<Debt>? = emptyList(),
        @SerializedName("earnings")
        val earnings: EarningsDebt?,
        @SerializedName("last_order")
        val lastOrder: Boolean? = false,
        @SerializedName("total_orders")
        val totalOrders: Int? = 0,
        @SerializedName("mission_extra_value_active")
        val quickRewardComplexOrder: Double? = 0.0,
        val hasReturnFlow: Boolean? = false,
        val hasPayLess: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence marker (1 = present, 0 = null)
        parcel.apply {
            if (completeOrders!= null){
                writeInt(1)
                writeInt(completeOrders)
            }else{
                writeInt(0)
            }
            // The layout is the marker, then the count, then each Debt's fields inline with no
            // per-item marker. For example, two debts write 1, 2, then two full Debt blocks.
            if(debts != null){
                writeInt(1)
                writeInt(debts.size)
                debts.forEach {
                    it.writeToParcel(this,flags)
                }
            }else{
                writeInt(0)
            }
            if(earnings != null){
                writeInt(1)
                // Earnings are written with EarningsDebt's own writer, and the Creator reads them
                // with parcelableCreator<EarningsDebt>(), so those two must agree on the layout.
                earnings.writeToParcel(this,flags)
            }else{
                writeInt(0)
            }
            if(lastOrder != null){
                writeInt(1)
                writeInt(if (lastOrder) 1 else 0)
            }else{
                writeInt(0)
            }
            if(totalOrders != null){
                writeInt(1)
                writeInt(totalOrders)
            }else{
                writeInt(0)
            }
            if(quickRewardComplexOrder != null){
                writeInt(1)
                // The double follows its int marker directly, and the Creator reads it back with
                // readDouble in the same position.
                writeDouble(quickRewardComplexOrder)
            }else{
                writeInt(0)
            }
            if(hasReturnFlow != null){
                writeInt(1)
                writeInt(if (hasReturnFlow) 1 else 0)
            }else{
                writeInt(0)
            }
            if(hasPayLess != null){
                writeInt(1)
                writeInt(if (hasPayLess) 1 else 0)
            }else{
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DebtFlowResponseModel> {
        override fun createFromParcel(parcel: Parcel): DebtFlowResponseModel {
            // Each let reads the presence marker first and reads the value only if the marker is
            // nonzero. Skipping or reordering a single read shifts every later field.
            return DebtFlowResponseModel(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readInt().let {
                        if (it != 0){
                            // The list is rebuilt by reading the count and then calling
                            // Debt.CREATOR that many times. An empty list is written as 1, 0 and
                            // comes back as an empty list, not null.
                            ArrayList<Debt>().apply {
                                repeat(parcel.readInt()){
                                    this.add(Debt.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }else{
                            null
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) null else kotlinx.parcelize.parcelableCreator<EarningsDebt>().createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readDouble()
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    },
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    })
        }

        override fun newArray(size: Int): Array<DebtFlowResponseModel?> {
            // Returns an array of the requested size filled with nulls, for the platform to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field, required by Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DebtFlowResponseModel> = Creator()
    }
}
