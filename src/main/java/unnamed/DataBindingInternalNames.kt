package unnamed

// Other names of data binding's classes (androidx.databinding:databinding-common), used inside unnamed/ only.

typealias ak3 = androidx.databinding.BindingAdapter
typealias BindingAdapter = androidx.databinding.BindingAdapter
