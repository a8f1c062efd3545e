package unnamed

// Other names of Compose UI's classes (androidx.compose.ui:ui-text).

typealias mc2 = androidx.compose.ui.text.font.FontWeight
typealias TextStyle2 = androidx.compose.ui.text.TextStyle
