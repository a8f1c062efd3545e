package unnamed

import io.reactivex.disposables.Disposable

/**
 * The app's event bus as the screens see it (BaseActivity): they subscribe to one type of event.
 */
interface IRxBus {
    fun <T : Any> subscribe(eventType: Class<T>, onEvent: (T) -> Unit): Disposable
}
