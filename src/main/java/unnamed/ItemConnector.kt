package unnamed

import io.reactivex.Observable

interface ItemConnector<T> {
    fun connect(connect: FirebaseDatabaseConnect<T>)
    fun disconnect()

    /**
     * The connected item is exposed as an Observable rather than as a plain value.
     */
    val item: Observable<T>
}
