/*
 * Represents one selectable list entry, built from a city or transport-city response, and parceled
 * as five fields that the Creator reads back in write order.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

import com.evdator.registry.network.models.CityResponse
import com.evdator.registry.network.models.TransportCity

data class SelectionItemModel (
    val id: Int,
    val name: String,
    var selected: Boolean,
    var urlIcon: String? = null,
    var key: String? = null
) : Parcelable {

    /**
     * With idSelect set, selection compares it to the city name rather than the id; with null, the
     * response's own selected flag is kept.
     */
    constructor(model: CityResponse, idSelect: String?): this(
        model.id, model.name, if (idSelect != null) idSelect == model.name else model.selected
    )

    /**
     * id is 0 here; the item is selected only when the keys match, so a null key selects an entry
     * whose key is also null.
     */
    constructor(model: TransportCity, key: String?): this(
        0, model.description, model.key == key, model.urlImage, model.key
    )

    class Creator : Parcelable.Creator<SelectionItemModel> {
        override fun createFromParcel(parcel: Parcel): SelectionItemModel {
            return SelectionItemModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SelectionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(urlIcon)
        dest.writeString(key)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SelectionItemModel> = Creator()
    }
}
