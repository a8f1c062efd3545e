/*
 * Holds one store entry as a Parcelable, built from a ShopperOfStore or read back from a parcel;
 * both directions share the order id, name, storeId, then isChecked as 1 or 0.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.ShopperOfStore

data class StoreModel(
        val id: String,
        val name: String,
        val storeId: Int,
        val isChecked: Boolean
) : Parcelable {

    constructor(shopperOfStore: ShopperOfStore) : this(shopperOfStore.id, shopperOfStore.name, shopperOfStore.storeId, shopperOfStore.isChecked)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(storeId)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreModel> {
        override fun createFromParcel(parcel: Parcel): StoreModel {
            return StoreModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
