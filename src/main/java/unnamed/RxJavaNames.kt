package unnamed

// Other names of RxJava 2's classes (io.reactivex.rxjava2:rxjava).

typealias ap6<T> = io.reactivex.Single<T>
typealias Single<T> = io.reactivex.Single<T>
typealias Single2<T> = io.reactivex.Single<T>
typealias SingleValue<T> = io.reactivex.Single<T>
typealias SingleResult<T> = io.reactivex.Single<T>
typealias RxSingle<T> = io.reactivex.Single<T>
typealias ReactiveSource<T> = io.reactivex.Single<T>
typealias AsyncResult<T> = io.reactivex.Single<T>
typealias ApiResult<T> = io.reactivex.Single<T>
typealias ReactiveResponse<T> = io.reactivex.Single<T>
typealias SingleValueEmitter<T> = io.reactivex.SingleEmitter<T>

typealias dv0 = io.reactivex.Completable
typealias Completable = io.reactivex.Completable
typealias CompletableTask = io.reactivex.Completable
typealias CompletableResult = io.reactivex.Completable
typealias ApiCompletion = io.reactivex.Completable

typealias mp4<T> = io.reactivex.Observable<T>
typealias mq4<T> = io.reactivex.Observable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Observable2<T> = io.reactivex.Observable<T>
typealias ObservableStream<T> = io.reactivex.Observable<T>
typealias EventStream<T> = io.reactivex.Observable<T>
typealias RxObservable<T> = io.reactivex.Observable<T>
typealias ResponseSource<T> = io.reactivex.Observable<T>
typealias aq4<T> = io.reactivex.ObservableEmitter<T>

typealias yd6 = io.reactivex.Scheduler
typealias Scheduler = io.reactivex.Scheduler
typealias WorkScheduler = io.reactivex.Scheduler
typealias de6 = io.reactivex.schedulers.Schedulers
typealias Schedulers = io.reactivex.schedulers.Schedulers

typealias lx0 = io.reactivex.disposables.CompositeDisposable
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias CompositeDisposable2 = io.reactivex.disposables.CompositeDisposable
typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
typealias on1 = io.reactivex.disposables.Disposable
typealias Disposable2 = io.reactivex.disposables.Disposable

typealias y40<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias LatestValueSubject<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias NotificationsSubject<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias StreamSubject<T> = io.reactivex.subjects.PublishSubject<T>

typealias g2 = io.reactivex.functions.Action
typealias z01<T> = io.reactivex.functions.Consumer<T>
typealias q86 = io.reactivex.plugins.RxJavaPlugins
