package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the data needed to learn a frequent question
 *
 * @property description
 * @property index
 */
class FrequentQuestionStepsModel(
    val description: String,
    val index: Int
) : Parcelable {

    /**
     * Creates a [FrequentQuestionStepsModel] from a [Parcel]
     *
     * @param parcel
     */
    private constructor(parcel: Parcel) : this(
        description = parcel.readString()!!,
        index = parcel.readInt())

    /**
     * Equals compares all properties.
     *
     * @param other
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentQuestionStepsModel) return false

        if (description != other.description) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Requires to define [equals] method to give a correct implementationof the contract.
     */
    override fun hashCode(): Int {
        // index is added as a raw int. Two steps with the same description and index 1 and 2 get
        // hashes that differ by 1.
        var result = description.hashCode()
        result = 31 * result + index
        return result
    }

    /**
     * Describes all properties.
     */
    override fun toString(): String =
        "FrequentQuestionStepsModel(" +
                "description=$description, " +
                "index=$index)"

    /**
     * Writes all properties to a [Parcel]
     *
     * @param dest
     * @param flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The private Parcel constructor reads description then index in this same order.
        // description is read with !!, so it must never be null.
        dest.writeString(description)
        dest.writeInt(index)
    }

    /**
     * No special contents to describe.
     */
    override fun describeContents(): Int = 0

    /**
     * FrequentQuestionItemModel also calls this CREATOR to read each nested step.
     */
    companion object {
        /**
         * Required to decoded the object
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FrequentQuestionStepsModel> {

            // Returns an array of nulls, as the Parcelable.Creator contract expects for array
            // allocation.
            override fun newArray(size: Int): Array<FrequentQuestionStepsModel?> =
                arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): FrequentQuestionStepsModel =
                FrequentQuestionStepsModel(source)
        }
    }
}
