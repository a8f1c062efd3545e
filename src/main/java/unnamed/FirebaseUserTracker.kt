package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets information about the currently logged-in user in Firebase Crashlytics.
 */
class FirebaseUserTracker {

    /**
     * Clears the user id. COUNTRY keeps its previous value, because blank countries are never
     * written.
     */
    fun resetUser() = setUser("")

    fun setUser(userId: String, country: String = "") {
        val firebaseInstance = FirebaseCrashlytics.getInstance()
        firebaseInstance.setUserId(userId)
        if (country.isNotBlank()) firebaseInstance.setCustomKey("COUNTRY", country)
    }
}
