/*
 * Supplies RxJava observables of StreamUpdate, either the default stream or one chosen by a live
 * flag.
 */
package unnamed

import io.reactivex.Observable

interface StreamProvider {

    fun stream(): Observable<StreamUpdate>
    fun streamFor(isLive: Boolean): Observable<StreamUpdate>
}
