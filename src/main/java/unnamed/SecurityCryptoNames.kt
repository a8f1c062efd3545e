package unnamed

// Other names of AndroidX Security's classes (androidx.security:security-crypto).

typealias MasterKeyProvider = androidx.security.crypto.MasterKeys
