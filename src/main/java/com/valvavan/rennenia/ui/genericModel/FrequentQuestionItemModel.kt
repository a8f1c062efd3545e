package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the data needed to learn one frequent question
 *
 * @property id
 * @property steps
 * @property title
 * @property trainingCategoryId
 */
class FrequentQuestionItemModel(
    val id: Int,
    val steps: List<FrequentQuestionStepsModel>,
    val title: String,
    val trainingCategoryId: Int
) : Parcelable {

    /**
     * Creates a [FrequentQuestionItemModel] from a [Parcel]
     *
     * @param parcel
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        steps = parcel.readInt().let { stepsSize ->
            List(stepsSize) {
                // Each step reads its own description and index in turn. After the loop the parcel
                // is positioned at title.
                FrequentQuestionStepsModel.CREATOR.createFromParcel(parcel)
            }
        },
        title = parcel.readString()!!,
        trainingCategoryId = parcel.readInt())

    /**
     * Equals compares all properties.
     *
     * @param other
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentQuestionItemModel) return false

        if (id != other.id) return false
        if (steps != other.steps) return false
        if (title != other.title) return false
        if (trainingCategoryId != other.trainingCategoryId) return false

        return true
    }

    /**
     * Requires to define [equals] method to give a correct implementationof the contract.
     */
    override fun hashCode(): Int {
        // steps.hashCode depends on element order, so the same steps in a different order give a
        // different hash. This matches list equality in equals.
        var result = id
        result = 31 * result + steps.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + trainingCategoryId
        return result
    }

    /**
     * Describes all properties.
     */
    override fun toString(): String =
        "FrequentQuestionItemModel(" +
                "id=$id, " +
                "steps=$steps, " +
                "title=$title, " +
                "trainingCategoryId=$trainingCategoryId)"

    /**
     * Writes all properties to a [Parcel]
     *
     * @param dest
     * @param flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The count goes before the elements so the reader knows how many steps to read. An empty
        // list writes 0 and reads back as an empty list.
        dest.writeInt(steps.size)
        steps.forEach {
            // Steps are written inline, with no per-item null flag, because the list holds no
            // nulls.
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeInt(trainingCategoryId)
    }

    /**
     * No special contents to describe.
     */
    override fun describeContents(): Int = 0

    /**
     * FrequentQuestionStepsModel.CREATOR is used for the nested steps, so both classes' parcel
     * layouts must stay in sync.
     */
    companion object {
        /**
         * Required to decoded the object
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FrequentQuestionItemModel> {

            override fun newArray(size: Int): Array<FrequentQuestionItemModel?> =
                arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): FrequentQuestionItemModel =
                FrequentQuestionItemModel(source)
        }
    }
}
