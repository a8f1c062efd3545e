package unnamed

// Other names of Compose UI's classes (androidx.compose.ui:ui), kept where the code calls a constructor that is
// internal in the library: it builds through these names, not through the classes' own.

typealias PackedOffset = androidx.compose.ui.geometry.Offset
typealias PackedSize = androidx.compose.ui.geometry.Size
typealias ViewEvent = androidx.compose.ui.focus.FocusOrder
