package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The app's event bus: services post events (a push, a cancelled order) and the screens listen to a type of
 * event. Listeners are called on the main thread, since they update the screen.
 */
open class RxBus : IRxBus {

    private val events = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        events.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>, onEvent: (T) -> Unit): Disposable =
        events.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe { onEvent(it) }

    override fun <T : Any> subscribe(eventType: Class<T>, onEvent: (T) -> Unit): Disposable = listen(eventType, onEvent)
}
