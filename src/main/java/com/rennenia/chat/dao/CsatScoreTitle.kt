/*
 * Holds five optional caption texts, mapped from the JSON keys starOne to starFive, and passes
 * them through a Parcel as five strings in fixed order. CsatQuestion embeds it by calling
 * writeToParcel and CREATOR.createFromParcel right after its own presence flag.
 */
package com.rennenia.chat.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CsatScoreTitle(
    @SerializedName("starOne")
    val starOneText: String?,
    @SerializedName("starTwo")
    val starTwoText: String?,
    @SerializedName("starThree")
    val starThreeText: String?,
    @SerializedName("starFour")
    val starFourText: String?,
    @SerializedName("starFive")
    val starFiveText: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * There are no flags here; writeString accepts null, so a null caption still takes its slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(starOneText)
        parcel.writeString(starTwoText)
        parcel.writeString(starThreeText)
        parcel.writeString(starFourText)
        parcel.writeString(starFiveText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CsatScoreTitle> {
            override fun createFromParcel(parcel: Parcel): CsatScoreTitle {
                // Reads are positional: the first string becomes starOneText, so reordering either
                // side swaps the captions.
                return CsatScoreTitle(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CsatScoreTitle?> = arrayOfNulls(size)
        }
    }
}
