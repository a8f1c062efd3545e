/*
 * Read-only delegate that creates its binding on first access and caches it.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal abstract class ViewBindingProperty<T, B : ViewDataBinding> : ReadOnlyProperty<T, B> {
    private var binding: B? = null

    abstract fun createBinding(container: T): B

    override fun getValue(thisRef: T, property: KProperty<*>): B {
        // The cache holds a single binding, so later reads return it even for a different thisRef.
        return binding ?: createBinding(thisRef).also { binding = it }
    }
}
