/*
 * Watches one order's help-center channel in Firebase Realtime Database and reports whether every
 * message from the current profile's sender type has been viewed. subscribeToOrder detaches any
 * earlier listener and attaches this object to a path built from the country code and order id.
 * Each change goes through onDataChange to handleSnapshot, which parses the children into
 * HelpCenterTicket objects. It then pushes the result to disableSupportChat, and observers receive
 * it on the main thread.
 */
package com.valvavan.rennenia.managers

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import unnamed.AppPreferences
import unnamed.ChatRealTimeKeys
import unnamed.PreferenceKeys
import unnamed.ResourceProvider

class OrderSupportRequestManager(
    private val prefsManager: AppPreferences,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    realtimeController: RealtimeController
) : ValueEventListenerAdapter(realtimeController) {

    /**
     * Read once on first use, so a later change to the stored country code does not affect paths
     * built afterwards.
     */
    private val countryCode by lazy { prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()) }
    /**
     * A PublishSubject, so subscribers get only values emitted after they subscribe, with no
     * replay of the last state.
     */
    private val disableSupportChat: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This is recomputed on every access. A missing or blank stored URL falls back to the default
     * database instance.
     */
    private val database: FirebaseDatabase; get() = prefsManager.getString(ChatRealTimeKeys.databaseUrlKey())?.takeIf { it.isNotBlank() }?.run {
        FirebaseDatabase.getInstance(this)
    } ?: FirebaseDatabase.getInstance()
    private var ticketRef: DatabaseReference? = null

    override fun onDataChange(snapshot: DataSnapshot) = handleSnapshot(snapshot)

    fun observeDisableSupportChat(): Observable<Boolean> = disableSupportChat.observeOn(AndroidSchedulers.mainThread())

    fun subscribeToOrder(orderId: String) {
        // The previous listener is removed first so that only one order path is watched at a time.
        ticketRef?.removeEventListener(this)
        ticketRef = database.getReference(resourceProvider.getString(R.string.channel_firebase_help_center, countryCode, orderId))
        ticketRef?.addValueEventListener(this)
    }

    private fun handleSnapshot(snapshot: DataSnapshot) {
        // Without a profile the snapshot is ignored and nothing is emitted.
        val profile = profileManager.profile ?: return
        val data = mutableListOf<HelpCenterTicket>()
        val rootKey = snapshot.key
        val rawValue = snapshot.value
        if (rootKey != null && rawValue != null) {
            // Assumes the node holds a map of child maps; any other shape throws
            // ClassCastException.
            rawValue as Map<*, *>
            for ((_, value) in rawValue) {
                data.add(HelpCenterTicket(value as Map<*, *>, rootKey))
            }
        }
        val messages = data.filter { it.senderType == profile.type }
        // all() is true on an empty list, so an order with no messages from this sender type emits
        // true.
        disableSupportChat.onNext(messages.all { it.viewed })
    }
}
