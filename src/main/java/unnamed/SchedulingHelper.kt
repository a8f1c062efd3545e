package unnamed

import android.os.Looper

open class SchedulingHelper {
    // Subscribes on the given scheduler, or off the main thread when called from it.
    protected fun subscribe(
        completable: Completable,
        scheduler: Scheduler? = null
    ): Completable {
        // An explicit scheduler always wins. Without one, a call from the main thread is moved to
        // de6.b(), and other threads get the completable unchanged.
        return scheduler?.let {
            completable.w(scheduler)
        } ?:
            if (Looper.myLooper() == Looper.getMainLooper()) {
                completable.w(de6.b())
            } else completable
    }

    /**
     * Same rule as the Completable overload, applied to Single.
     */
    protected fun <T> subscribe(
        single: Single<T>,
        scheduler: Scheduler? = null
    ): Single<T> {
        return scheduler?.let {
            single.u(scheduler)
        } ?:
            if (Looper.myLooper() == Looper.getMainLooper()) {
                single.u(de6.b())
            } else single
    }
}
