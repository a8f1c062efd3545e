package unnamed

interface ItemConnector<T> {
    fun connect(connect: FirebaseDatabaseConnect<T>)
    fun disconnect()

    /**
     * The connected item is exposed as an Observable2 rather than as a plain value.
     */
    val item: Observable2<T>
}
