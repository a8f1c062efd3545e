/*
 * Listens to child additions and changes under one path of a Firebase Realtime Database and
 * re-emits each child as a FirebaseChatMessage on a subject observed on the Android main thread.
 * setFirebaseReference must be called first: it stores the path and, through onSubscribe, attaches
 * this listener. removeListener and switchDatabase rely on the reference that call leaves behind.
 * switchDatabase detaches, swaps the FirebaseDatabase instance and reattaches to the same stored
 * path.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class ChatFirebaseListener(
    private var firebaseDatabase: FirebaseDatabase,
    realtimeController: RealtimeController
) : ChildEventListenerAdapter(realtimeController) {

    private lateinit var reference: String
    private lateinit var chatFirebaseDatabaseReference: DatabaseReference

    /**
     * A PublishSubject replays nothing, so a subscriber gets only the messages emitted after it
     * subscribes.
     */
    private val visibleMessages = PublishSubject.create<FirebaseChatMessage>()

    fun observeVisibleMessages(): Observable<FirebaseChatMessage> = visibleMessages.observeOn(AndroidSchedulers.mainThread())

    private fun handleSnapshot(snapshot: DataSnapshot) {

        // The cast fails unless value yields a non-null Map.
        val message = FirebaseChatMessage(snapshot.value as Map<String, Any>)
        // localText takes the snapshot key first; a missing key gives an empty text, so the blank
        // check below falls back to the message id.
        message.localText = snapshot.key ?: ""
        message.serverReceived = true
        if (message.localText.isBlank()) {
            message.localText = message.id
        }

        visibleMessages.onNext(message)
    }

    /**
     * Additions and changes share one path, so an edited child is emitted again as a new message
     * object.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) = handleSnapshot(dataSnapshot)

    override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) = handleSnapshot(dataSnapshot)

    override fun onCancelled(databaseError: DatabaseError) {
        super.onCancelled(databaseError)
        Logger.error(ChatFirebaseListener::class.java.simpleName, "ERROR IDLE DATA" + databaseError.getDetails())
    }

    /**
     * Reading the lateinit reference throws if it was never set; every call adds this listener to
     * the reference again.
     */
    override fun onSubscribe() {
        chatFirebaseDatabaseReference = firebaseDatabase.getReference(reference)
        chatFirebaseDatabaseReference.addChildEventListener(this)
    }

    fun setFirebaseReference(firebaseReference: String) {
        this.reference = firebaseReference
        onSubscribe()
    }

    /**
     * Throws if onSubscribe has not run yet, because the lateinit database reference is still
     * unset.
     */
    fun removeListener() {
        chatFirebaseDatabaseReference.removeEventListener(this)
    }

    fun switchDatabase(dataBaseReference: String) {
        // Compares the string form of reference with the new reference; when they match nothing changes.
        if (firebaseDatabase.reference.toString() != dataBaseReference) {
            removeListener()
            firebaseDatabase = FirebaseDatabase.getInstance(dataBaseReference)
            // Reattaches to the same stored path, now on the newly selected database instance.
            setFirebaseReference(reference)
        }
    }
}
