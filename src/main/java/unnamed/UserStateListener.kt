package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rennenia.firebase.controllers.RealtimeController

/**
 * Listens to the shopper's user state at path in the realtime database ({"status": true|false}) once the
 * realtime session is authenticated, and tells every added listener when it changes.
 */
class UserStateListener(
    path: String,
    realtimeController: RealtimeController
) : ValueEventListener {

    private val reference = FirebaseDatabase.getInstance().getReference(path)
    private val listeners = mutableListOf<ActivationChangeListener>()

    init {
        realtimeController.authenticate({ reference.addValueEventListener(this) }) {
            Logger.error(UserStateListener::class.java.simpleName, it.message)
        }
    }

    fun addListener(listener: ActivationChangeListener) {
        listeners.add(listener)
    }

    fun stop() {
        reference.removeEventListener(this)
        listeners.clear()
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val activated = (snapshot.value as? Map<*, *>)?.get("status") as? Boolean ?: return
        listeners.forEach { it.onActivationChanged(activated) }
    }

    override fun onCancelled(error: DatabaseError) {
        Logger.error(UserStateListener::class.java.simpleName, error.message)
    }
}
