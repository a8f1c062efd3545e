/*
 * Holds a poll's id, description and tags, and flattens them into an Android Parcel and back.
 * writeToParcel writes the id, the description, the tag count, then each tag in full, and
 * createFromParcel must read them in that same order.
 */
package com.valvavan.rennenia.network.models.generic

import android.os.Parcel
import android.os.Parcelable

data class PollInfoModel(
    val id: Int,
    val description: String,
    val tags: List<TagsModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(description)
            // The count goes first so the reader knows how many TagsModel entries follow.
            writeInt(tags.count())
            tags.forEach { tags ->
                tags.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PollInfoModel> {
        override fun createFromParcel(parcel: Parcel): PollInfoModel {
            return PollInfoModel(
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<TagsModel>().apply {
                    // The count is read once, before the first tag is read.
                    for (i in 0 until parcel.readInt())
                        add(TagsModel.CREATOR.createFromParcel(parcel))
                }
            )
        }

        override fun newArray(size: Int): Array<PollInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
