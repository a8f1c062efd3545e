package unnamed

// Other names of Compose runtime's classes (androidx.compose.runtime:runtime), used inside unnamed/ only.

typealias MonotonicFrameClock = androidx.compose.runtime.MonotonicFrameClock
typealias kx0 = androidx.compose.runtime.Composer
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope
typealias ProvidedValue<T> = androidx.compose.runtime.ProvidedValue<T>
typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>
typealias ReadableState<T> = androidx.compose.runtime.State<T>
typealias TransitionState = androidx.compose.runtime.snapshots.StateRecord
