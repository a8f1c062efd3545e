package unnamed

// Other names of kotlinx.coroutines' classes (org.jetbrains.kotlinx:kotlinx-coroutines-core).

typealias j41 = kotlinx.coroutines.CoroutineScope
typealias jn1 = kotlinx.coroutines.Dispatchers
typealias ov0 = kotlinx.coroutines.CompletableJob
