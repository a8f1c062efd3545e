package unnamed

// Other names of AndroidX Navigation's classes (androidx.navigation:navigation-common).

typealias uh4 = androidx.navigation.NavDirections
typealias NavDirections = androidx.navigation.NavDirections
typealias NavigationAction = androidx.navigation.NavDirections
typealias z08 = androidx.navigation.Navigation // navigation-runtime
typealias u4 = androidx.navigation.Navigation // navigation-runtime
