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
typealias xk3<V> = kotlin.reflect.KProperty<V>
typealias el3 = kotlin.reflect.KTypeParameter
typealias ElementSequence<T> = kotlin.sequences.Sequence<T>
typealias ReadableProperty<T, V> = kotlin.reflect.KProperty1<T, V>
typealias WritableProperty<V> = kotlin.reflect.KMutableProperty<V>
typealias BinaryFunction<P1, P2, R> = (P1, P2) -> R
typealias UnitResult = kotlin.Unit
typealias ValueDelegate<T, V> = kotlin.properties.ReadWriteProperty<T, V>
typealias PropertyReference<V> = kotlin.reflect.KProperty<V>
typealias Transform<P1, R> = (P1) -> R
typealias CallableSignature<R> = kotlin.reflect.KCallable<R>
