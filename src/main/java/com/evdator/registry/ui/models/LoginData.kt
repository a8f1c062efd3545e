/*
 * Carries an email and an optional password across Android components, writing both strings to a
 * Parcel in the order the Creator reads them back.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class LoginData(val email: String, val password: String?): Parcelable {

    class Creator : Parcelable.Creator<LoginData> {
        override fun createFromParcel(parcel: Parcel): LoginData {
            // A null first string makes the !! throw; the password may read back as null.
            return LoginData(
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoginData> = Creator()
    }
}
