package unnamed

// Other names of kotlinx.coroutines' classes (org.jetbrains.kotlinx:kotlinx-coroutines-core).

typealias j41 = kotlinx.coroutines.CoroutineScope
typealias jn1 = kotlinx.coroutines.Dispatchers
typealias ov0 = kotlinx.coroutines.CompletableJob

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias x92<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
typealias bh7<S> = kotlinx.coroutines.ThreadContextElement<S>
typealias oi5 = kotlinx.coroutines.flow.Flow<*> // used raw, only collected
