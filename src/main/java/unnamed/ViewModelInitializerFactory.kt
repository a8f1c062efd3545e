/*
 * ViewModelProvider.Factory that builds view models from a fixed set of initializers. Each
 * initializer pairs a class with a function of CreationExtras. A request is matched against each
 * initializer's clazz, and the matching function is called with the extras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelInitializerFactory(private vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return super.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The last initializer registered for the class wins.
        var viewModel: T? = null
        for (initializer in initializers) {
            // Matching uses exact Class equality, so an initializer registered for a superclass or
            // subclass of modelClass is never used.
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer(extras) as? T
            }
        }
        // Throws IllegalArgumentException naming the class when no initializer produced a view
        // model.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
