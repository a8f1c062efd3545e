package unnamed

// Other names of Compose runtime's classes (androidx.compose.runtime:runtime), used inside unnamed/ only.

typealias MonotonicFrameClock = androidx.compose.runtime.MonotonicFrameClock
typealias kx0 = androidx.compose.runtime.Composer
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
