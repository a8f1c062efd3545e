package unnamed

// Other names of RxAndroid's classes (io.reactivex.rxjava2:rxandroid).

typealias fh = io.reactivex.android.schedulers.AndroidSchedulers
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias UiSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias MainSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
typealias MainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers
