package unnamed

// Other names of Kotlin standard library classes (org.jetbrains.kotlin:kotlin-stdlib), used inside unnamed/ only.

typealias ViewIterable<T> = kotlin.sequences.Sequence<T>
typealias BaseMutableSet<E> = kotlin.collections.AbstractMutableSet<E>
typealias BaseFunction<R> = kotlin.Function<R>
typealias e53 = kotlin.collections.IntIterator
typealias k53 = kotlin.ranges.IntRange
typealias IndexRange = kotlin.ranges.IntRange
typealias IteratorMarker = kotlin.jvm.internal.markers.KMappedMarker
