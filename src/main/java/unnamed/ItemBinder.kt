package unnamed

import android.view.View

/**
 * Binds [Data] to a view wrapped in a [Container].
 */
interface ItemBinder<Data, Container : ViewWrapper> {
    fun bind(container: Container, data: Data)
    /**
     * Wraps a raw view so bind can work with the typed container.
     */
    fun toContainer(view: View): Container
}
