package unnamed

import com.valvavan.rennenia.controllers.user.BaseActivationController
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.location.LocationController
import java.util.Locale

/**
 * The shopper's activation controller: its user state is read from the shopper's node of the country in the
 * realtime database.
 */
class ActivationController(
    private val resourceProvider: ResourceProvider,
    activationApi: ActivationApi,
    prefsManager: AppPreferences,
    realtimeController: RealtimeController,
    locationController: LocationController
) : BaseActivationController(activationApi, prefsManager, realtimeController, locationController) {

    override fun createUserStatePath(userId: Int): String =
        resourceProvider.getString(
            R.string.channel_firebase_user_state,
            getPrefsManager().getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
            userId
        )
}
