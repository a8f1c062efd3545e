package unnamed

// Other names of AppCompat's classes (androidx.appcompat:appcompat-resources), used inside unnamed/ only.

typealias d44 = androidx.appcompat.content.res.AppCompatResources
