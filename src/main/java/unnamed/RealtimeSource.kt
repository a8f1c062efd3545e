/*
 * Contract for a typed realtime source that exposes per-item FirebaseAction events and snapshot
 * lists. connect takes a URL, path, expiry and optional observer; reconnection time defaults to
 * Long.MAX_VALUE.
 */
package unnamed

import com.rennenia.firebasedatabase.FirebaseAction
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface RealtimeSource<T> {

    fun events(): Observable<Pair<T, FirebaseAction>>

    fun snapshot(): Observable<List<T>>

    fun connect(
        databaseConstantUrl: String,
        path: String,
        expirationValue: Long,
        timeUnit: TimeUnit,
        webSocketObserver: Observable<List<T>>? = null,
        reconnectionTimeMs: Long = Long.MAX_VALUE
    )

    fun disconnect()

    fun clear()
}
