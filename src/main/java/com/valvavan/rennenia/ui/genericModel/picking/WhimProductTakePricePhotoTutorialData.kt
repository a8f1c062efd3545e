/*
 * Bundles four string resource ids and a nested example pair into a
 * PriceDifferenceTutorialModelView subtype. Its parcel holds the four ids first and the example
 * data after them.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

data class WhimProductTakePricePhotoTutorialData(
    @StringRes val titleView: Int,
    @StringRes val titleMessage: Int,
    @StringRes val titleFirstStep: Int,
    @StringRes val titleSecondStep: Int,
    val exampleData: PhotoTutorialExampleData
) : PriceDifferenceTutorialModelView() {
    /**
     * Reads the four ids in write order, then passes the rest of the parcel to
     * PhotoTutorialExampleData's creator. That creator consumes its own section, whose length
     * varies with the label presence flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        PhotoTutorialExampleData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleView)
        parcel.writeInt(titleMessage)
        parcel.writeInt(titleFirstStep)
        parcel.writeInt(titleSecondStep)
        exampleData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared on the concrete subclass because the sealed parent has no creator of its own.
     */
    companion object CREATOR : Parcelable.Creator<WhimProductTakePricePhotoTutorialData> {
        override fun createFromParcel(parcel: Parcel): WhimProductTakePricePhotoTutorialData {
            return WhimProductTakePricePhotoTutorialData(parcel)
        }

        override fun newArray(size: Int): Array<WhimProductTakePricePhotoTutorialData?> {
            return arrayOfNulls(size)
        }
    }
}
