/*
 * Watches a Firebase Realtime Database path and forwards its Boolean "active" child to an
 * ActiveStateListener. Subscribing happens in the constructor through onSubscribe, which saves the
 * reference so detachListener can later remove this same listener. Each data change is read as a
 * map and passed on to whatever listener setListener installed.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.rennenia.firebase.controllers.RealtimeController

class ChannelActiveListener(
        private val channelReference: String,
        realtimeController: RealtimeController
) : ValueEventListenerAdapter(realtimeController) {

    private var listener: ActiveStateListener? = null
    private var databaseReference: DatabaseReference? = null

    /**
     * Subscribing here means any change delivered before setListener is called is dropped, because
     * listener is still null.
     */
    init {
        onSubscribe()
    }

    private fun dispatchActiveState(snapshot: DataSnapshot) {
        // A missing node, a missing key or a non-Boolean "active" value all count as false, while
        // a node whose value is not a map makes the cast throw.
        val values = snapshot.value as Map<*, *>?
        val isActive = if (values != null) values["active"] as? Boolean ?: false else false
        listener?.setActive(isActive)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        dispatchActiveState(snapshot)
    }

    override fun onSubscribe() {
        val databaseInstance = FirebaseDatabase.getInstance()
        databaseReference = databaseInstance.getReference(channelReference)
        databaseReference?.addValueEventListener(this)
    }

    fun detachListener() {
        // Uses the reference saved by onSubscribe and does nothing if it is still null.
        databaseReference?.removeEventListener(this)
    }

    fun setListener(listener: ActiveStateListener) {
        this.listener = listener
    }
}
