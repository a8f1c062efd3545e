/*
 * Listens to the child nodes under the notificationChannel path and turns each child into a
 * HelpCenterTicket built from its value map and key. Changed children that are not viewed go out
 * on addedTickets. Added children already viewed and removed children not viewed go out on
 * updatedTickets. onSubscribe attaches the listener, switchDatabase moves it to another database
 * at the same path, and markTicketViewed writes the viewed flag back.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HelpCenterTicketListener(firebaseDatabase: FirebaseDatabase, private val notificationChannel: String, realtimeController: RealtimeController) : ChildEventListenerAdapter(realtimeController) {

    private var database: FirebaseDatabase = firebaseDatabase
    private var reference: DatabaseReference = firebaseDatabase.getReference(notificationChannel)
    private val addedSubject: PublishSubject<HelpCenterTicket> = PublishSubject.create()
    private val updatedSubject: PublishSubject<HelpCenterTicket> = PublishSubject.create()

    private val viewedChildKey = "viewed"

    /**
     * Snapshots with a null value are skipped; a non-null value that is not a Map makes the cast
     * throw ClassCastException.
     */
    private fun handleTicketSnapshot(snapshot: DataSnapshot) {
        Logger.debug(HelpCenterTicketListener::class.java.name, "Update Options")
        snapshot.value?.let {
            val incomingMessage = HelpCenterTicket((it as Map<String, Any>), snapshot.key as String)
            if (incomingMessage.viewed.not())
                addedSubject.onNext(incomingMessage)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        super.onCancelled(error)
        Logger.error(HelpCenterTicketListener::class.java.simpleName, "ERROR IDLE DATA" + error.details)
    }

    /**
     * The trailing ?: Unit gives the expression type Unit when the snapshot has no value.
     */
    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = snapshot.value?.let {
        val ticket = HelpCenterTicket(it as Map<String, Any>, snapshot.key as String)
        if (ticket.viewed) updatedSubject.onNext(ticket)
    } ?: Unit

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        handleTicketSnapshot(snapshot)
    }

    /**
     * Only removals of tickets that were not viewed are forwarded.
     */
    override fun onChildRemoved(snapshot: DataSnapshot) = snapshot.value?.let {
        val ticket = HelpCenterTicket(it as Map<String, Any>, snapshot.key as String)
        if (!ticket.viewed) updatedSubject.onNext(ticket)
    } ?: Unit

    /**
     * Removing first means repeated calls, including the one from switchDatabase, leave this
     * listener registered once on reference.
     */
    override fun onSubscribe() {
        reference.removeEventListener(this)
        reference.addChildEventListener(this)
    }

    /**
     * hide() exposes the subject as a plain Observable so subscribers cannot push tickets into it.
     * Being a PublishSubject, it gives subscribers only tickets emitted after they subscribe.
     */
    val addedTickets: Observable<HelpCenterTicket>
        get() = addedSubject.hide()

    val updatedTickets: Observable<HelpCenterTicket>
        get() = updatedSubject.hide()

    fun markTicketViewed(ticketKey: String) {
        reference.child(ticketKey).child(viewedChildKey).setValue(true)
    }

    /**
     * A null URL, or one equal to the current root reference's URL string, is a no-op. Otherwise
     * the listener is detached from the old reference before the new one is built and subscribed.
     */
    fun switchDatabase(ticketDataBaseUrl: String?) {
        if (ticketDataBaseUrl != null && database.reference.toString() != ticketDataBaseUrl) {
            reference.removeEventListener(this)
            database = FirebaseDatabase.getInstance(ticketDataBaseUrl)
            reference = database.getReference(notificationChannel)
            onSubscribe()
        }
    }

}
