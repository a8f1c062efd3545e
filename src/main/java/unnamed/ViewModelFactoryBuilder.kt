/*
 * Collects ViewModel initializers one at a time and turns them into a single
 * ViewModelProvider.Factory. build copies the current list into an array, so initializers added
 * later do not change a factory already built. Each call to build makes a new factory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T,
    ) {
        initializers.add(
            ViewModelInitializer(
                clazz = clazz.java,
                initializer = initializer,
            ),
        )
    }

    fun build(): ViewModelProvider.Factory {
        return ViewModelInitializerFactory(*initializers.toTypedArray())
    }
}
