/*
 * Holds a Parcelable copy of a help-center SupportSection, turning each of its articles into a
 * SupportArticleModel and nesting their records inside the section's own parcel after id and name.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.SupportSection

data class SupportSectionModel(
        val id: String,
        val name: String,
        val articles: List<SupportArticleModel>
) : Parcelable {

    constructor(section: SupportSection) : this(section.id, section.name, section.articles.map { SupportArticleModel(it) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            // The count written first tells createFromParcel how many article records follow; for
            // an empty list it is 0 and no article data is written.
            writeInt(articles.size)
            articles.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportSectionModel> = object : Parcelable.Creator<SupportSectionModel> {
            override fun createFromParcel(parcel: Parcel): SupportSectionModel {
                return SupportSectionModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        (0 until parcel.readInt()).map { SupportArticleModel.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<SupportSectionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
