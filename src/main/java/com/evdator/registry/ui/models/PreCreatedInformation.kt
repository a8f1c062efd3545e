/*
 * Holds four visibility flags copied from a PreCreatedStateInformationResponse and passes them
 * through a Parcel as four ints, one per flag, in declaration order.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

import com.evdator.registry.network.models.PreCreatedStateInformationResponse

data class PreCreatedInformation(
    val showBirthDate: Boolean,
    val showFirstName: Boolean,
    val showLastNate: Boolean,
    val showGender: Boolean
) : Parcelable {

    /**
     * Maps the response fields one to one; the response's showLastName lands in showLastNate.
     */
    constructor(model: PreCreatedStateInformationResponse): this(
        model.showBirthDate,
        model.showFirstName,
        model.showLastName,
        model.showGender
    )

    class Creator : Parcelable.Creator<PreCreatedInformation> {
        override fun createFromParcel(parcel: Parcel): PreCreatedInformation {
            // Reads must follow the write order in writeToParcel; any nonzero int counts as true,
            // so the 1 and 0 written there come back as true and false.
            return PreCreatedInformation(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PreCreatedInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 ints.
        dest.writeInt(if (showBirthDate) 1 else 0)
        dest.writeInt(if (showFirstName) 1 else 0)
        dest.writeInt(if (showLastNate) 1 else 0)
        dest.writeInt(if (showGender) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PreCreatedInformation> = Creator()
    }
}
