/*
 * Open, empty subclass of the AndroidX ViewModel for other view models to extend.
 */
package unnamed

open class BaseViewModel2: androidx.lifecycle.ViewModel()
