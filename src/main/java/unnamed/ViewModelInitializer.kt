/*
 * Pairs a ViewModel class with the lambda that builds it from CreationExtras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelInitializer<T : ViewModel>(
        val clazz: Class<T>,
        val initializer: CreationExtras.() -> T
)
