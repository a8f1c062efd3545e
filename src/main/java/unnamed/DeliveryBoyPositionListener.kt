package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valvavan.rennenia.network.models.DeliveryBoyLocation
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Follows the courier's position on the channel of the realtime database the backend names for the order
 * ({"lat", "lng"}), while the delivery screen is open.
 */
class DeliveryBoyPositionListener : ValueEventListener {

    private val locations = PublishSubject.create<DeliveryBoyLocation>()
    private var reference: DatabaseReference? = null

    fun locationChanges(): Observable<DeliveryBoyLocation> = locations.hide()

    /** Starts listening to the channel; a channel listened to before is left first. */
    fun startTracking(databaseUrl: String, channel: String) {
        stopTracking()
        val database = if (databaseUrl.isBlank()) FirebaseDatabase.getInstance() else FirebaseDatabase.getInstance(databaseUrl)
        reference = database.getReference(channel).also { it.addValueEventListener(this) }
    }

    fun stopTracking() {
        reference?.removeEventListener(this)
        reference = null
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val value = snapshot.value as? Map<*, *> ?: return
        val lat = (value["lat"] as? Number)?.toDouble() ?: return
        val lng = (value["lng"] as? Number)?.toDouble() ?: return
        locations.onNext(DeliveryBoyLocation(lat, lng))
    }

    override fun onCancelled(error: DatabaseError) {
        // The position is not shown any more; the screen keeps the last one.
        Logger.error(DeliveryBoyPositionListener::class.java.simpleName, error.message)
    }
}
