/*
 * Listens to a per-profile realtime database channel and turns its child events into two streams
 * of keys. Additions and changes go to the show stream and removals go to the remove stream, both
 * delivered on the main thread. The channel path comes from a string resource filled with the
 * stored country code, lowercased, and the profile id. refreshChannel runs at construction and may
 * run again later. It attaches a listener only when a profile exists and none is active, and a
 * cancelled listener clears the flag so a later refresh reattaches.
 */
package unnamed

import com.google.firebase.database.DatabaseError
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.shopper.R
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class NotificationChannelManager(
    private val profileManager: BaseProfileManager,
    private val realtimeController: RealtimeController,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: AppPreferences
) {

    /**
     * PublishSubjects replay nothing, so subscribers receive only the keys emitted after they
     * subscribe.
     */
    private val removeSubject = PublishSubject.create<String>()
    private val showSubject = PublishSubject.create<String>()

    private var channelReference: com.google.firebase.database.DatabaseReference? = null
    /**
     * Guards refreshChannel against attaching a second listener while one is active.
     */
    private var isListening = false

    private fun getChannelReference(firebaseNotificationChannel: String): com.google.firebase.database.DatabaseReference =
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(firebaseNotificationChannel)

    private fun buildChannelName(): String? {
        return resourceProvider.getString(
            R.string.channel_pickers_notifications,
            prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault()),
            profileManager.profileId
        )
    }

    private fun emitShowNotification(orderUuid: String) {
        showSubject.onNext(orderUuid)
    }

    private fun attachChannelListener() {
        channelReference?.addChildEventListener(object : ChildEventListenerAdapter(realtimeController) {
            override fun onChildAdded(data: com.google.firebase.database.DataSnapshot, previousChildKey: String?) {
                // Only children with both a key and a non-null value are forwarded, and the key is
                // what the stream carries.
                val (key, value) = Pair(data.key, data.value)
                if (key != null && value != null) {
                    emitShowNotification(key)
                }
            }

            override fun onChildRemoved(data: com.google.firebase.database.DataSnapshot) {
                data.key?.let { removeSubject.onNext(it) }
            }

            override fun onChildChanged(data: com.google.firebase.database.DataSnapshot, previousChildKey: String?) {
                val (key, value) = Pair(data.key, data.value)
                if (key != null && value != null) {
                    emitShowNotification(key)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                super.onCancelled(error)
                // Clearing the flag lets a later refreshChannel attach a new listener.
                isListening = false
            }

            override fun onSubscribe() {
                super.onSubscribe()
                // Triggers refreshChannel, which returns at once while isListening is set.
                refreshChannel()
            }
        })
    }

    init {
        refreshChannel()
    }

    fun refreshChannel() {
        // Without a profile no channel path is built, and an active listener leaves nothing to do.
        if (profileManager.getProfile() == null || isListening) return
        // A null name leaves channelReference null, so nothing is attached and isListening stays
        // false, letting a later call retry.
        channelReference = buildChannelName()?.let { getChannelReference(it) }
        attachChannelListener()
        if (channelReference != null) {
            isListening = true
        }
    }

    fun getRemoveNotificationStream(): Observable<String> = removeSubject.observeOn(AndroidSchedulers.mainThread())

    fun getShowNotificationStream(): Observable<String> = showSubject.observeOn(AndroidSchedulers.mainThread())
}
