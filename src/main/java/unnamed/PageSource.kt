/*
 * Loads one page of InboxResponse results by page number as an Observable.
 */
package unnamed

import io.reactivex.Observable

interface PageSource {
    fun loadPage(page: Int): Observable<InboxResponse>
}
