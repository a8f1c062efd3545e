/*
 * Carries help-center notification data as a Parcelable: the notification type, ticket key, limit
 * time and a category held as a string-resource id. It can be built directly, from just two
 * strings, or copied from a HelpCenterModel. writeToParcel and the nested Creator must keep the
 * same four-field order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.shopper.R
import unnamed.HelpCenterModel

data class CustomHelpCenterModel(
    val notificationType: String?,
    val ticketKey: String?,
    val limitTime: String?,
    val category: Int = R.string.help_center_category,
) : Parcelable {

    class CustomHelpCenterModelCreator : Parcelable.Creator<CustomHelpCenterModel> {
        override fun createFromParcel(parcel: Parcel): CustomHelpCenterModel {
            // All three strings are nullable and are read without !!, and category comes back as
            // the same int that was written.
            return CustomHelpCenterModel(
                notificationType = parcel.readString(),
                ticketKey = parcel.readString(),
                limitTime = parcel.readString(),
                category = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomHelpCenterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Here limitTime is null and category falls back to R.string.help_center_category.
     */
    constructor(id: String?, key: String?): this(id, key, null)

    constructor(helpCenterModel: HelpCenterModel): this(
        helpCenterModel.notificationType,
        helpCenterModel.ticketKey,
        helpCenterModel.limitTime,
        helpCenterModel.category
    )

    /**
     * Compares resource ids, so only exactly that resource id counts as the sent-progress
     * category.
     */
    fun isSentProgressCategory(): Boolean = category == R.string.help_center_category_sent_progress

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationType)
        out.writeString(ticketKey)
        out.writeString(limitTime)
        out.writeInt(category)
    }

    companion object {
        /**
         * The static field is what Android looks up to recreate this class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomHelpCenterModel> = CustomHelpCenterModelCreator()
    }
}
