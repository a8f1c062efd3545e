/*
 * Holds a Parcelable copy of a help-center SupportArticle, written and read in the order id, url,
 * title, body, labelNames.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle

data class SupportArticleModel(
        val id: String,
        val url: String,
        val title: String,
        val body: String,
        val labelNames: List<String>
) : Parcelable {

    /**
     * A null article body becomes an empty string here, so the body slot in the parcel is never
     * null and the assert in createFromParcel does not throw for it.
     */
    constructor(article: SupportArticle) : this(article.articleId, article.url, article.title, article.body ?: "", article.labelNames)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(url)
            writeString(title)
            writeString(body)
            // writeStringList stores the list length followed by each string, and
            // createStringArrayList reads that layout back into an ArrayList; an empty list
            // round-trips as empty.
            writeStringList(labelNames)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportArticleModel> = object : Parcelable.Creator<SupportArticleModel> {
            override fun createFromParcel(parcel: Parcel): SupportArticleModel {
                return SupportArticleModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<SupportArticleModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
