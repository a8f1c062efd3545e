package unnamed

// 1008 is android.view.PointerIcon.TYPE_TEXT
val defaultPointerIcon: CursorIcon = androidx.compose.ui.input.pointer.PointerIcon(1008)
