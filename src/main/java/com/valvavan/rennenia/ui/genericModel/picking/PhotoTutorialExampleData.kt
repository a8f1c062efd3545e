/*
 * Describes a pair of example images for a photo tutorial as resource ids: a title, a left and a
 * right image, their decorator icons and optional labels, all with defaults. It is Parcelable and
 * sits nested inside WhimProductTakePricePhotoTutorialData's parcel. The field order in
 * writeToParcel and in the parcel constructor must therefore match exactly.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.valvavan.shopper.R

data class PhotoTutorialExampleData(
    @StringRes val title: Int = R.string.copy_example_colon,
    val leftImage: Int = R.drawable.img_help_center_correct,
    val leftImageDecorator: Int = R.drawable.ic_check_help_center,
    @StringRes val leftImageLabel: Int? = R.string.price_difference_correct,
    val rightImage: Int = R.drawable.img_help_center_incorrect,
    val rightImageDecorator: Int = R.drawable.ic_incorrect,
    @StringRes val rightImageLabel: Int? = R.string.copy_incorrect
) : Parcelable {
    /**
     * Each nullable label is read as a presence int, then the id itself only when that int is
     * nonzero. For example, a parcel with leftImageLabel null holds a single 0 there, and the next
     * read is rightImage.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(leftImage)
        parcel.writeInt(leftImageDecorator)
        // Writing a single 0 for null, or 1 followed by the id, keeps null distinct from every id
        // value, including 0.
        if (leftImageLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftImageLabel)
        }
        parcel.writeInt(rightImage)
        parcel.writeInt(rightImageDecorator)
        if (rightImageLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightImageLabel)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoTutorialExampleData> {
        override fun createFromParcel(parcel: Parcel): PhotoTutorialExampleData {
            return PhotoTutorialExampleData(parcel)
        }

        override fun newArray(size: Int): Array<PhotoTutorialExampleData?> {
            return arrayOfNulls(size)
        }
    }
}
