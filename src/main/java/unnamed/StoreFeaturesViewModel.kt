/*
 * Subscribes to two Firebase Realtime Database channels for the current profile and feeds what
 * they send into the app. Construction calls subscribeForStore, which builds both references from
 * the country code and profile id, then creates and attaches fresh listeners; createListeners must
 * run before attachListeners because the listeners are lateinit. The beta channel's list becomes a
 * name-to-true map stored in the profile manager and DeliveryBoyDefaults. The per-store channel
 * becomes FeaturesPerStore entries handed to storeConditionsManager. Either channel posts true to
 * featuresLoaded, and onCleared detaches both listeners.
 */
package unnamed

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.FeaturesPerStore
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController
import java.util.Locale

/**
 * Subscribe to the store's feature channels on firebase and let store conditions manager know via
 * [StoreFeatureConditions] when features have loaded
 */
class StoreFeaturesViewModel(
    private val prefsManager: AppPreferences,
    private val context: Context,
    private val profileManager: ProfileManager,
    private val storeConditionsManager: StoreFeatureConditions,
    private val realtimeController: RealtimeController
) : AndroidViewModel() {
    /* Firebase references */
    private var shBetaRef: DatabaseReference? = null
    /**
     * Both refs stay null until a positive profile id is seen, so attaching and removing go
     * through safe calls.
     */
    private var featuresPerStoreRef: DatabaseReference? = null
    /**
     * Reading these before createListeners throws. onCleared only reaches them after a ref was
     * set, because a safe call on a null ref skips evaluating its argument, and refs are assigned
     * just before createListeners.
     */
    private lateinit var shBetaListener: ValueEventListenerAdapter
    private lateinit var featuresPerStoreListener: ValueEventListenerAdapter
    /**
     * Set to true by either listener; nothing here sets it back to false.
     */
    private val featuresLoaded = ValueLiveData<Boolean>()

    init {
        subscribeForStore()
    }

    private fun attachListeners() {
        shBetaRef?.addValueEventListener(shBetaListener)
        featuresPerStoreRef?.addValueEventListener(featuresPerStoreListener)
    }

    private fun createFeaturesPerStoreListener(): ValueEventListenerAdapter {
        return object : ValueEventListenerAdapter(realtimeController) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val features: MutableList<FeaturesPerStore> = mutableListOf()
                // Children missing any of the three keys are skipped. The ids must be numeric
                // strings, e.g. "12" becomes 12; any other shape makes the cast or toInt throw.
                dataSnapshot.children.forEach { snapshot ->
                    val storeItem = snapshot.value as Map<String, Any?>?
                    val hasNeededKeys =
                        storeItem?.containsKey("store_id") == true
                                && storeItem.containsKey("physical_store_id")
                                && storeItem.containsKey("features")
                    if (hasNeededKeys) {
                        val storeId = (storeItem?.get("store_id") as String).toInt()
                        val physicalStoreId = (storeItem["physical_store_id"] as String).toInt()
                        val featuresRaw = storeItem["features"] as List<String>
                        val featureItem = FeaturesPerStore(storeId, physicalStoreId, featuresRaw)
                        features.add(featureItem)
                    }
                }
                // The list is passed even when empty, e.g. when no child carries all three keys.
                storeConditionsManager.setFeatures(features)
                featuresLoaded.postValue(true)
            }

            /**
             * A renewed subscription after re-authentication repeats the whole subscription, replacing
             * both refs and both listeners.
             */
            override fun onSubscribe() {
                subscribeForStore()
            }
        }
    }

    private fun createShBetaListener(): ValueEventListenerAdapter {
        return object : ValueEventListenerAdapter(realtimeController) {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A null snapshot value returns early without posting to featuresLoaded; otherwise
                // ["a", "b"] becomes {a=true, b=true}.
                val betaFeatures: List<String> = dataSnapshot.value as List<String>? ?: return
                val parsedBetas = betaFeatures
                    .associateTo(mutableMapOf()) {
                        it to true
                    }
                profileManager.addStorekeeperBetas(parsedBetas)
                DeliveryBoyDefaults.saveBetas(parsedBetas)
                featuresLoaded.postValue(true)
            }

            /**
             * As with the per-store listener, resubscribing rebuilds both refs and both listeners.
             */
            override fun onSubscribe() {
                subscribeForStore()
            }
        }
    }

    private fun subscribeToChannels(firebaseDatabase: FirebaseDatabase, storeId: String) {
        // Both channel paths come from string resources formatted with the lowercased country code
        // and the profile id.
        shBetaRef = firebaseDatabase.getReference(
            context.getString(
                R.string.channel_firebase_sh_beta_features,
                prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
                storeId
            )
        )
        featuresPerStoreRef = firebaseDatabase.getReference(
            context.getString(
                R.string.channel_firebase_features_per_store,
                prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
                storeId
            )
        )
        createListeners()
        attachListeners()
    }

    private fun createListeners() {
        shBetaListener = createShBetaListener()
        featuresPerStoreListener = createFeaturesPerStoreListener()
    }

    private fun subscribeForStore() {
        val profileId = profileManager.profileId
        // A zero or negative profile id leaves both refs null, and nothing is subscribed.
        if (profileId > 0) {
            val firebaseDatabase = FirebaseDatabase.getInstance()
            subscribeToChannels(firebaseDatabase, profileId.toString())
        }
    }

    override fun onCleared() {
        super.onCleared()

        shBetaRef?.removeEventListener(shBetaListener)
        featuresPerStoreRef?.removeEventListener(featuresPerStoreListener)
    }
}
