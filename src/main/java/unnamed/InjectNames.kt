package unnamed

// Other names of javax.inject's classes (javax.inject:javax.inject).

typealias hj5<T> = javax.inject.Provider<T>
