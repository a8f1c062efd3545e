package unnamed

// Other names of RxBinding 2's classes (com.jakewharton.rxbinding2:rxbinding).

typealias x86 = com.jakewharton.rxbinding2.view.RxView
