/*
 * Keeps the signed-in user's profile in observable fields for data binding. Construction first
 * fills them from the profile the manager already holds, then refreshes them from the server when
 * a session string is stored. Every load goes through updateUi, which writes each field and
 * returns the same response, so it can sit inside a map on the fetch stream. The first name is a
 * LiveData, so the derived shortened name recomputes whenever it changes.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import io.reactivex.Single
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.PreferenceKeys
import unnamed.ValueLiveData

open class ProfileViewModel(
        protected val profileManager: BaseProfileManager,
        private val prefsManager: AppPreferences
) : BaseViewModel() {

    private val average = ObservableFloat(0f)
    private val userId = ObservableField("")
    private val firstName = ValueLiveData("")
    private val lastName = ObservableField("")
    private val profilePic = ObservableField("")
    private val name = ObservableField("")
    private val preferenceValue = ObservableField("")
    private val phone = ObservableField("")

    /**
     * Matches, from the start, the first run of non-space characters, the spaces after it and one
     * character of the next word.
     */
    private val twoWordRegex = Regex("^\\S+\\s+\\S")

    // Shortens a name with two or more words to the first word plus the second word's initial
    private val nameWithSecondNameInitial = firstName.map { source: String? ->
        val matched = twoWordRegex.find(source.orEmpty())
        // For "Ana Maria" the match is "Ana M", which yields "Ana M."; for "Ana" there is no
        // match, the checked text is empty and the name comes back unchanged, with null returned
        // as "".
        when {
            twoWordRegex.containsMatchIn(matched?.value.orEmpty()) -> twoWordRegex
                    .find(source.orEmpty())?.value + "."
            else -> source.orEmpty()
        }
    }

    init {
        getCurrentProfile()?.let { updateUi(it) }
        // A null or blank stored session skips the network call, so only the locally held profile
        // is shown.
        if (hasStoredSession()) {
            getServerProfile()
        }
    }

    open fun getAverage() = average

    fun getFirstNameSource(): ValueLiveData<String> = firstName

    open fun getUserId() = userId

    open fun getProfilePic() = profilePic

    open fun getLastName() = lastName

    fun getNameWithSecondNameInitial(): LiveData<String> = nameWithSecondNameInitial

    fun getPhone(): ObservableField<String> = phone

    fun getCurrentProfile(): ProfileResponse? = profileManager.profile

    private fun hasStoredSession(): Boolean {
        val session = prefsManager.getString(PreferenceKeys.STORED_SESSION)
        return !session.isNullOrBlank()
    }

    fun getServerProfile() {
        // Success needs no handler because updateProfile has already written the fields; errors go
        // to showError, and the subscription is kept in disposables.
        disposables.add(
                updateProfile().subscribe(
                        { },
                        { showError(it) }
                )
        )
    }

    fun getProfileId(): Int {
        // -1 stands for no loaded profile.
        return getCurrentProfile()?.id ?: -1
    }

    fun isActive(): Boolean {
        return getCurrentProfile()?.isActive ?: false
    }

    open fun updateProfile(): Single<ProfileResponse> {
        return profileManager.getProfile().map { updateUi(it) }
    }

    internal open fun updateUi(profileResponse: ProfileResponse): ProfileResponse {
        preferenceValue.set(prefsManager.getString(PreferenceKeys.PREFERENCE_VALUE))
        name.set(profileResponse.name)
        firstName.value = profileResponse.firstName
        getLastName().set(profileResponse.lastName)
        getUserId().set(profileResponse.id.toString())
        getProfilePic().set(profileResponse.profilePic)
        phone.set(profileResponse.phone)
        // A missing average shows as 0.
        getAverage().set(profileResponse.average?.toFloat() ?: 0f)
        return profileResponse
    }

}
