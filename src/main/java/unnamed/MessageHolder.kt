package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem as BindingItem

abstract class MessageHolder<out T : ViewBinding>(private val message: MessageResponse) : BindingItem<@UnsafeVariance T>() {
    /** The layout inflated for this message's row. */
    abstract fun getLayoutId(): Int

    /** The view binding of a view inflated from getLayoutId(). */
    abstract fun createBinding(view: View): T

    override fun getLayout(): Int = getLayoutId()

    override fun initializeViewBinding(view: View): T = createBinding(view)

    /**
     * Equality and hash use only the message. Holders of any binding type that wrap equal messages
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return message == (other as? MessageHolder<*>)?.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    fun getTimestamp(): Long {
        return message.timestamp.orZero()
    }
}
