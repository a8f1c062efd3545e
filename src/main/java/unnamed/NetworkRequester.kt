package unnamed

import io.reactivex.Completable

interface NetworkRequester {
    fun setEnabled(enabled: Boolean)

    /**
     * Sends one support option request and returns its Completable result.
     */
    fun send(request: SupportOptionRequest): Completable
}
