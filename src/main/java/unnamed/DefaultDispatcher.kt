/*
 * Singleton dispatcher built from four oc7 values. It names itself Dispatchers.Default and rejects
 * close.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that reports itself as "Dispatchers.Default"; closing it is not supported.
 */
public object DefaultDispatcher : ae6(oc7.c, oc7.d, oc7.e, oc7.a) {

    /**
     * mu3.a receives the argument first. A request of oc7.c or more returns this dispatcher
     * itself; smaller requests go to the superclass.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        mu3.a(parallelism)
        return if (parallelism >= oc7.c) this else super.limitedParallelism(parallelism)
    }

    public override fun toString(): String = "Dispatchers.Default"

    public override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

}
