/*
 * Holds one question record (id, texts, icon, required flag, star captions and option list),
 * filled from JSON through Gson's serialized names and sent between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The
 * nested CsatScoreTitle and CsatOption values are written inline by their own writeToParcel calls.
 */
package com.rennenia.chat.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CsatQuestion(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("is_required")
    val isRequired: Boolean?,
    @SerializedName("params")
    val params: CsatScoreTitle?,
    @SerializedName("options")
    val options: List<CsatOption>?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order is id, title, description, icon, isRequired, params, options; any change here
     * must be mirrored in createFromParcel, or later fields are read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-string value is preceded by a 0 (null) or 1 (present) flag.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }


        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)

        if (isRequired == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A false value is written as 1 then 0; a null value is written as a single 0.
            parcel.writeInt(if (isRequired) 1 else 0)
        }

        if (params == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }

        if (options == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(options.size)
            options.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CsatQuestion> {
            override fun createFromParcel(parcel: Parcel): CsatQuestion {
                return CsatQuestion(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else CsatScoreTitle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<CsatOption>().apply {
                        val size = parcel.readInt()

                        for (i in 0 until size) {
                            this.add(kotlinx.parcelize.parcelableCreator<CsatOption>().createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CsatQuestion?> = arrayOfNulls(size)
        }
    }
}
