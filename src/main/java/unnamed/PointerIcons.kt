package unnamed

import androidx.compose.ui.input.pointer.PointerIcon

// 1008 is android.view.PointerIcon.TYPE_TEXT
val defaultPointerIcon: PointerIcon = androidx.compose.ui.input.pointer.PointerIcon(1008)
