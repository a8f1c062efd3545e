package unnamed

// Other names of Material Components' classes (com.google.android.material:material).

typealias TextWatcherAdapter = com.google.android.material.internal.TextWatcherAdapter
