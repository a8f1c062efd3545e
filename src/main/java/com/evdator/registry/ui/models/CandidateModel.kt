/*
 * Holds a delivery candidate's profile in an editable form that can be passed between Android
 * components as a Parcelable. The secondary constructor maps a network response onto the fields,
 * and isInformationFilled checks for the minimum required data. writeToParcel and CREATOR must
 * stay in lockstep: every field is written and read back in the same order, with an int flag
 * marking whether applicantUser follows.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

import com.evdator.registry.network.models.CandidateDataResponse

data class CandidateModel(
    val id: Int,
    var firstName: String?,
    var lastName: String?,
    var telephone: String,
    var country: String,
    var city: String?,
    var deviceId: String?,
    var birthDate: String?,
    var gender: String?,
    var address: String?,
    var applicantUser: LoginData?,
    var transportMediaType: String?,
    var telephoneE164Format: String?,
    var state: String?,
    var transportLabel: String?
) : Parcelable {

    /**
     * Always builds an applicantUser, putting empty strings in place of a missing login, email or
     * password, so the field is non-null even for candidates without credentials.
     */
    constructor(candidate: CandidateDataResponse) : this(
        id = candidate.id,
        firstName = candidate.name,
        lastName = candidate.lastName,
        telephone = candidate.telephone,
        country = candidate.countryDeliveryBoy,
        city = candidate.cityDeliveryBoy,
        deviceId = candidate.deviceId,
        birthDate = candidate.birthDate,
        gender = candidate.gender,
        address = candidate.address,
        applicantUser = LoginData(
            candidate.login?.email.orEmpty(),
            candidate.login?.password.orEmpty()
        ),
        transportMediaType = candidate.transportationType,
        telephoneE164Format = candidate.telephoneFormat,
        state = candidate.state,
        transportLabel = candidate.transportLabel
    )

    /**
     * Requires a non-empty telephone, city, login email and transport type; for example, a
     * candidate mapped from a response with no login gets an email of "" and so returns false.
     */
    fun isInformationFilled(): Boolean = !telephone.isNullOrEmpty()
            && !city.isNullOrEmpty()
            && !applicantUser?.email.isNullOrEmpty()
            && !transportMediaType.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(telephone)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(deviceId)
        parcel.writeString(birthDate)
        parcel.writeString(gender)
        parcel.writeString(address)
        // Writes 0 when applicantUser is absent, or 1 followed by LoginData's own fields;
        // createFromParcel reads this flag before deciding whether to call LoginData.CREATOR.
        if (applicantUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applicantUser!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(transportMediaType)
        parcel.writeString(telephoneE164Format)
        parcel.writeString(state)
        parcel.writeString(transportLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateModel> {
        override fun createFromParcel(parcel: Parcel): CandidateModel {
            // Arguments are read by position in exactly the order they were written; telephone and
            // country are asserted non-null because writeToParcel always writes them from non-null
            // properties.
            return CandidateModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LoginData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CandidateModel?> {
            return arrayOfNulls(size)
        }
    }

}
