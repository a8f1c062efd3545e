package unnamed

// Other names of AndroidX AppCompat's classes (androidx.appcompat:appcompat-resources).

typealias om = androidx.appcompat.content.res.AppCompatResources
typealias AppCompatResources = androidx.appcompat.content.res.AppCompatResources

typealias d44 = androidx.appcompat.content.res.AppCompatResources
