package unnamed

// Other names of Compose Material 3's classes (androidx.compose.material3:material3).

typealias n97 = androidx.compose.material3.SwitchColors
typealias o97 = androidx.compose.material3.SwitchDefaults
