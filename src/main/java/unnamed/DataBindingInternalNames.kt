package unnamed

// Other names of data binding's classes (androidx.databinding:databinding-common), used inside unnamed/ and ui/bindings.

typealias ak3 = androidx.databinding.BindingAdapter
typealias BindingAdapter = androidx.databinding.BindingAdapter
typealias BindingEntryPoint = androidx.databinding.BindingAdapter
typealias BindingHook = androidx.databinding.BindingAdapter
