package unnamed

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class SchedulingHelper {
    // Subscribes on the given scheduler, or off the main thread when called from it, the result then coming
    // back on the main thread, where the callers' subscribers set their LiveData values.
    protected fun subscribeCompletable(
        completable: Completable,
        scheduler: Scheduler? = null
    ): Completable {
        // An explicit scheduler always wins. Without one, a call from the main thread is moved to
        // Schedulers.io() and observed on the main thread, and other threads get the completable unchanged.
        return scheduler?.let {
            completable.subscribeOn(scheduler)
        } ?:
            if (Looper.myLooper() == Looper.getMainLooper()) {
                completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            } else completable
    }

    /**
     * Same rule as the Completable overload, applied to Single.
     */
    protected fun <T> subscribeSingle(
        single: Single<T>,
        scheduler: Scheduler? = null
    ): Single<T> {
        return scheduler?.let {
            single.subscribeOn(scheduler)
        } ?:
            if (Looper.myLooper() == Looper.getMainLooper()) {
                single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            } else single
    }
}
