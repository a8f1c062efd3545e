package unnamed

// Other names of the Kotlin standard library's classes (org.jetbrains.kotlin:kotlin-stdlib).

typealias ph2<P1, R> = (P1) -> R
typealias Callback2<P1, R> = (P1) -> R
typealias rh2<R> = kotlin.Function<R>
typealias vi2 = kotlin.jvm.internal.FunctionAdapter
typealias BindingProperty<T, V> = kotlin.properties.ReadOnlyProperty<T, V>
typealias BaseCallback<R> = kotlin.Function<R>
typealias mh2<R> = () -> R
typealias u23<T> = kotlin.collections.IndexedValue<T>
