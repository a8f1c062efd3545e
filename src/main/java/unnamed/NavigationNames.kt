package unnamed

// Other names of AndroidX Navigation's classes (androidx.navigation:navigation-common).

typealias uh4 = androidx.navigation.NavDirections
typealias NavDirections = androidx.navigation.NavDirections
typealias NavigationAction = androidx.navigation.NavDirections
