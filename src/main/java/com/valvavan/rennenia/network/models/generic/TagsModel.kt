/*
 * Represents a tag with an optional list of nested sub-tags and copies the whole tree to an
 * Android Parcel and back. A tag is written as its id, description and type, then a presence flag,
 * then, only if present, a count and each sub-tag. createFromParcel reads that same sequence.
 */
package com.valvavan.rennenia.network.models.generic

import android.os.Parcel
import android.os.Parcelable

data class TagsModel(
    val id: Int,
    val description: String,
    val type: String,
    val subTags: List<TagsModel>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(description)
            writeString(type)
            subTags.also {
                // Flag 0 marks null, so null and an empty list stay distinct after a round trip;
                // an empty list writes 1 and then 0.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.count())
                    it.forEach { tags ->
                        tags.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TagsModel> {
        override fun createFromParcel(parcel: Parcel): TagsModel {
            return TagsModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else
                    mutableListOf<TagsModel>().apply {
                        for (i in 0 until parcel.readInt())
                            // Each nested tag's whole subtree is read before its next sibling,
                            // matching the depth-first order of writeToParcel.
                            add(TagsModel.CREATOR.createFromParcel(parcel))
                    }
            )
        }

        override fun newArray(size: Int): Array<TagsModel?> {
            return arrayOfNulls(size)
        }
    }
}
