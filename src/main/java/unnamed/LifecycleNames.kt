package unnamed

// Other names of AndroidX Lifecycle's classes (androidx.lifecycle).

typealias kr4<T> = androidx.lifecycle.Observer<T>
typealias Observer<T> = androidx.lifecycle.Observer<T>
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
typealias bf4<T> = androidx.lifecycle.MutableLiveData<T>
typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
typealias MutableLiveValue<T> = androidx.lifecycle.MutableLiveData<T>
typealias PostableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
typealias EventLiveData<T> = androidx.lifecycle.MutableLiveData<T>
typealias StateLiveData<T> = androidx.lifecycle.MutableLiveData<T>
typealias LifecycleObserver2 = androidx.lifecycle.DefaultLifecycleObserver
typealias gu3 = androidx.lifecycle.LifecycleOwner
typealias CameraLifecycleObserver = androidx.lifecycle.LifecycleObserver
