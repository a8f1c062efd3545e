package unnamed

// 1008 is android.view.PointerIcon.TYPE_TEXT
val defaultPointerIcon: CursorIcon = cursorIconOf(1008)
